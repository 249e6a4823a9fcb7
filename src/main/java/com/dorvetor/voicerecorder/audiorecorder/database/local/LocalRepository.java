/*
 * Reads and writes records, tags and pinned notes through RecordDao over one Room database stored
 * in audio_records.db. The three list getters hand out LiveData built by observe, which reruns a
 * DAO query each time one of the named tables changes. Every other method calls the DAO directly
 * and returns once the database work is done.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.local;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.QueryFlowBlock;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.audiorecorder.record.Tag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The records database. Lists that screens observe are Room query flows (QueryFlowBlock) that
 * rerun whenever one of their tables changes.
 */
public class LocalRepository {
  /**
   * Every table a record is read from, together with its tags and pins, so the record list
   * refreshes on a change to any of them.
   */
  static final String[] RECORD_TABLES = {"records", "record_tags", "tags", "pin_notes"};

  final AppDatabase database;

  final RecordDao dao;

  public LocalRepository(Context context) {
    // allowMainThreadQueries stops Room from refusing the direct, non-LiveData calls when they run
    // on the main thread.
    this(Room.databaseBuilder(context, AppDatabase.class, "audio_records.db")
        .allowMainThreadQueries().build());
  }

  LocalRepository(AppDatabase database) {
    this.database = database;
    this.dao = database.recordDao();
  }

  /**
   * tables must list each table the query reads. A change to a table left out does not rerun the
   * query, and the observed list goes stale.
   */
  @SuppressWarnings("unchecked")
  <T> LiveData<T> observe(Callable<T> query, String... tables) {
    return (LiveData<T>) FlowLiveDataConversions.asLiveData(FlowKt.flow(new QueryFlowBlock(false, database, tables, query)));
  }

  public LiveData<List<AudioRecordWithTag>> getRecords() {
    return observe(dao::getRecords, RECORD_TABLES);
  }

  public LiveData<List<Tag>> getTags() {
    return observe(dao::getTags, "tags");
  }

  public LiveData<Map<Tag, Integer>> getTagCounts() {
    return observe(dao::getTagCounts, "tags", "record_tags");
  }

  public AudioRecordWithTag getRecord(long id) {
    return dao.getRecord(id);
  }

  /** Stores a new record with these tags and returns its id. */
  public long insertRecord(AudioRecordFile record, List<String> tagNames) {
    // The record and its tag links commit together: if a tag step throws, the new record row is
    // rolled back too.
    return database.runInTransaction(() -> {
      record.id = dao.insert(record);
      dao.addTags(record.id, tagNames);
      return record.id;
    });
  }

  public List<AudioRecordFile> getRecordFiles() {
    return dao.getRecordFiles();
  }

  public void addTag(String name) {
    // The returned tag is discarded; a name that already exists adds nothing.
    dao.getOrAddTag(name);
  }

  public void renameTag(long id, String name) {
    dao.renameTag(id, name);
  }

  public void deleteTag(long id) {
    dao.deleteTag(id);
  }

  /** Moves these records to the recycle bin. */
  public void moveToRecycleBin(List<Long> ids) {
    dao.moveToRecycleBin(ids);
  }

  /** Moves the records carrying this tag to the recycle bin. */
  public void moveTagToRecycleBin(String tagName) {
    dao.moveTagToRecycleBin(tagName);
  }

  public void renameRecord(long id, String name, String path) {
    dao.renameRecord(id, name, path);
  }

  public void deleteRecord(long id) {
    dao.deleteRecord(id);
  }

  public void setRecordTags(long recordId, List<String> tagNames) {
    dao.setTags(recordId, tagNames);
  }

  public void addPin(PinNote pin) {
    dao.insertPin(pin);
  }
}
