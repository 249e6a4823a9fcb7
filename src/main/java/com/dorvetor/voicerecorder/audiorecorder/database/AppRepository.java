/*
 * Gives screens and services one object to call for data. Each method forwards to LocalRepository
 * for records, tags and pins, or to RemoteRepository for the network time. Nothing is cached or
 * changed on the way, so threading follows the callee: the LiveData methods update themselves, and
 * the others run at once on the calling thread.
 */
package com.dorvetor.voicerecorder.audiorecorder.database;

import androidx.lifecycle.LiveData;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.audiorecorder.record.remote.GetUTCTimeResponse;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;

import java.util.List;
import java.util.Map;

/** The one data source of the screens and services: the local database and the remote side. */
public class AppRepository {
  private final LocalRepository local;

  private final RemoteRepository remote;

  public AppRepository(LocalRepository local, RemoteRepository remote) {
    this.local = local;
    this.remote = remote;
  }

  /**
   * Records outside the recycle bin, newest first, refreshed whenever the records, record_tags,
   * tags or pin_notes table changes.
   */
  public LiveData<List<AudioRecordWithTag>> getRecords() {
    return local.getRecords();
  }

  public LiveData<List<Tag>> getTags() {
    return local.getTags();
  }

  /**
   * Maps each tag to how many records carry it, counting records in the recycle bin too; an unused
   * tag maps to 0.
   */
  public LiveData<Map<Tag, Integer>> getTagCounts() {
    return local.getTagCounts();
  }

  /**
   * Finds records in the recycle bin as well as live ones.
   */
  public AudioRecordWithTag getRecord(long id) {
    return local.getRecord(id);
  }

  /**
   * Runs in one transaction and also writes the new id into record.
   */
  public long insertRecord(AudioRecordFile record, List<String> tagNames) {
    return local.insertRecord(record, tagNames);
  }

  /** The time server's current time, or null; blocks. */
  public GetUTCTimeResponse getUTCTime() {
    return remote.getUTCTime();
  }

  /** The records outside the recycle bin, for a backup. */
  public List<AudioRecordFile> getRecordFiles() {
    return local.getRecordFiles();
  }

  public void addTag(String name) {
    local.addTag(name);
  }

  /** A name another tag holds already is left unchanged. */
  public void renameTag(long id, String name) {
    local.renameTag(id, name);
  }

  /** The tag is also taken off every record that carries it. */
  public void deleteTag(long id) {
    local.deleteTag(id);
  }

  public void moveToRecycleBin(List<Long> ids) {
    local.moveToRecycleBin(ids);
  }

  public void moveTagToRecycleBin(String tagName) {
    local.moveTagToRecycleBin(tagName);
  }

  /** The record's name and the path its file was moved to. */
  public void renameRecord(long id, String name, String path) {
    local.renameRecord(id, name, path);
  }

  /** Deletes the record's row forever (the caller removes its file). */
  public void deleteRecord(long id) {
    local.deleteRecord(id);
  }

  /** The record's tags become these, new ones added. */
  public void setRecordTags(long recordId, List<String> tagNames) {
    local.setRecordTags(recordId, tagNames);
  }

  public void addPin(PinNote pin) {
    local.addPin(pin);
  }
}
