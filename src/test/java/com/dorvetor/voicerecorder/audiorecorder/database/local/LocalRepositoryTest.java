/*
 * Runs LocalRepository over an in-memory Room database and checks two things: the LiveData list of
 * records with their tags, and the single-record lookup. JUnit makes a new instance for each test,
 * so every test gets an empty database. allowMainThreadQueries lets inserts and getRecord run on
 * the test thread. The observed list is only read through awaitSize, because LiveData delivers on
 * the main looper, which Robolectric runs only when told to.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The records database: the observed list follows inserts, tags are shared by name. */
@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {
  private final LocalRepository repository = new LocalRepository(Room.inMemoryDatabaseBuilder(
      RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build());

  /**
   * Builds an unsaved record whose path comes from its name, e.g. "first" gives
   * /records/first.m4a. The tests rely on insertRecord filling in the id.
   */
  static AudioRecordFile record(String name, long createdAt) {
    AudioRecordFile record = new AudioRecordFile();
    record.name = name;
    record.path = "/records/" + name + ".m4a";
    record.createdAt = createdAt;
    return record;
  }

  /** Runs the main looper until the observed list has this many records. */
  static List<AudioRecordWithTag> awaitSize(LiveData<List<AudioRecordWithTag>> data, int size)
      throws InterruptedException {
    List<List<AudioRecordWithTag>> seen = new ArrayList<>();
    // observeForever needs no lifecycle owner, so every emitted list is kept in order. The
    // observer is never removed.
    data.observeForever(seen::add);
    // Up to 500 rounds with a 10 ms sleep, about five seconds, give Room's background query time
    // to finish and post its result.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      // Only the latest emission is compared, so an older list of the right size does not end the
      // wait once a newer one has arrived.
      if (!seen.isEmpty() && seen.get(seen.size() - 1).size() == size) {
        return seen.get(seen.size() - 1);
      }
      Thread.sleep(10);
    }
    // The message lists every emission seen, which shows how far the list got.
    throw new AssertionError("list never reached " + size + ": " + seen);
  }

  @Test
  public void observedListReemitsAfterInsertNewestFirst() throws InterruptedException {
    LiveData<List<AudioRecordWithTag>> records = repository.getRecords();
    // Waiting for the empty first emission makes sure the observer is attached before the inserts,
    // so the two-record list is a re-emission.
    awaitSize(records, 0);
    repository.insertRecord(record("first", 1), Arrays.asList("work", "idea"));
    repository.insertRecord(record("second", 2), Arrays.asList("work"));
    List<AudioRecordWithTag> list = awaitSize(records, 2);
    // createdAt 2 is newer than 1, so "second" comes first.
    assertEquals("second", list.get(0).record.name);
    assertEquals(2, list.get(1).tags.size());
    // Both records name "work". Equal ids show the tag is shared by name, not stored twice.
    assertEquals(list.get(0).tags.get(0).id, repository.getRecord(list.get(1).record.id).tags.stream()
        .filter(tag -> tag.name.equals("work")).findFirst().get().id);
  }

  @Test
  public void recordsInTheRecycleBinAreNotListed() throws InterruptedException {
    AudioRecordFile deleted = record("old", 1);
    // A record flagged as deleted is still stored but must be left out of the observed list.
    deleted.deleted = true;
    repository.insertRecord(deleted, new ArrayList<>());
    repository.insertRecord(record("kept", 2), new ArrayList<>());
    assertEquals("kept", awaitSize(repository.getRecords(), 1).get(0).record.name);
    // getRecord still finds recycled records and keeps their flag.
    assertTrue(repository.getRecord(deleted.id).record.deleted);
  }
}
