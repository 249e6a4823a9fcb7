/*
 * Checks the rules behind playback without any screen. PlaylistFragment.sortRecords sorts a list
 * in place by a preference key and a direction. AudioPlayer.repeatRange orders and bounds A-B
 * marks, stepSpeed moves the speed by fixed steps, and findSilences scans a WAV file built by
 * PlayerJobTest.wav.
 */
package com.dorvetor.voicerecorder.audiorecorder.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.PlaylistFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules playing rests on: sort keys, A-B repeat bounds, speed steps, silences found. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Builds a record and its tags in memory only; nothing is stored.
   */
  private static AudioRecordWithTag record(String name, long createdAt, long duration,
      String... tags) {
    AudioRecordWithTag record = new AudioRecordWithTag();
    record.record = new AudioRecordFile();
    record.record.name = name;
    record.record.createdAt = createdAt;
    record.record.duration = duration;
    record.tags = new ArrayList<>();
    for (String tagName : tags) {
      Tag tag = new Tag();
      tag.name = tagName;
      record.tags.add(tag);
    }
    return record;
  }

  /**
   * Sorts the given list in place and then joins the names, so each call starts from the order
   * left by the one before.
   */
  private static String sorted(List<AudioRecordWithTag> records, String sortBy, boolean az) {
    PlaylistFragment.sortRecords(records, sortBy, az);
    return records.stream().map(r -> r.record.name).collect(Collectors.joining(" "));
  }

  @Test
  public void sortKeysOrderTheListBothWays() {
    List<AudioRecordWithTag> records = new ArrayList<>(Arrays.asList(
        record("b", 2, 5000, "zoo"), record("A", 1, 9000), record("c", 3, 1000, "zz", "Apple")));
    assertEquals("A b c", sorted(records, SharedPrefersManager.SORT_NAME, true));
    assertEquals("c b A", sorted(records, SharedPrefersManager.SORT_DATE, false));
    assertEquals("c b A", sorted(records, SharedPrefersManager.SORT_DURATION, true));
    // Untagged A comes first, and c sorts by Apple ahead of b's zoo, so the key is the smallest
    // tag name rather than the first listed. Descending reverses everything and puts the untagged
    // record last.
    assertEquals("A c b", sorted(records, SharedPrefersManager.SORT_TAG, true));
    assertEquals("b c A", sorted(records, SharedPrefersManager.SORT_TAG, false));
  }

  @Test
  public void repeatMarksAreOrderedLongEnoughAndWithinTheRecord() {
    // Marks given backwards are swapped.
    assertArrayEquals(new long[] {2000, 5000}, AudioPlayer.repeatRange(5000, 2000, 10000));
    // A 200 ms range is widened to 1000 ms from the start mark.
    assertArrayEquals(new long[] {3000, 4000}, AudioPlayer.repeatRange(3000, 3200, 10000));
    // Near the end, the range is capped at the 10000 ms length and the start is pulled back to
    // keep 1000 ms.
    assertArrayEquals(new long[] {9000, 10000}, AudioPlayer.repeatRange(9800, 9900, 10000));
  }

  @Test
  public void speedStepsStopAtTheEnds() {
    // Speed moves in steps of 0.25 and stops at 0.5 and 2.
    assertEquals(1.25f, AudioPlayer.stepSpeed(1f, 1), 0);
    assertEquals(0.75f, AudioPlayer.stepSpeed(1f, -1), 0);
    assertEquals(2f, AudioPlayer.stepSpeed(2f, 1), 0);
    assertEquals(0.5f, AudioPlayer.stepSpeed(0.5f, -1), 0);
    // A speed between steps snaps to the next step in the chosen direction: 1.1 becomes 1.25 going
    // up and 1 going down.
    assertEquals(1.25f, AudioPlayer.stepSpeed(1.1f, 1), 0);
    assertEquals(1f, AudioPlayer.stepSpeed(1.1f, -1), 0);
  }

  @Test
  public void silencesOfASecondOrMoreAreFoundInWav() throws Exception {
    // The parts are 500 ms of tone, 1500 ms of silence, 500 ms of tone and 300 ms of silence. Only
    // the 1500 ms gap, from 500 to 2000 ms, is reported.
    File file = PlayerJobTest.wav(folder.newFile("a.wav"), 500, -1500, 500, -300);
    List<long[]> silences = AudioPlayer.findSilences(file);
    assertEquals(1, silences.size());
    assertArrayEquals(new long[] {500, 2000}, silences.get(0));
    // A zero-length file gives an empty list instead of an exception.
    assertEquals(0, AudioPlayer.findSilences(folder.newFile("empty.m4a")).size());
  }
}
