package com.dorvetor.voicerecorder.audiorecorder.database;

import androidx.lifecycle.LiveData;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;

import java.util.List;

/** The one data source of the screens and services: the local database and the remote side. */
public class AppRepository {
  private final LocalRepository local;

  private final RemoteRepository remote;

  public AppRepository(LocalRepository local, RemoteRepository remote) {
    this.local = local;
    this.remote = remote;
  }

  public LiveData<List<AudioRecordWithTag>> getRecords() {
    return local.getRecords();
  }

  public LiveData<List<Tag>> getTags() {
    return local.getTags();
  }

  public AudioRecordWithTag getRecord(long id) {
    return local.getRecord(id);
  }

  public long insertRecord(AudioRecordFile record, List<String> tagNames) {
    return local.insertRecord(record, tagNames);
  }

  public void moveToRecycleBin(List<Long> ids) {
    local.moveToRecycleBin(ids);
  }

  public void moveTagToRecycleBin(String tagName) {
    local.moveTagToRecycleBin(tagName);
  }
}
