/*
 * Maps one row of the records table. Room fills the public fields by column name, and id stays 0
 * until an insert assigns it. Pin notes and tag links point at id and are deleted along with the
 * row.
 */
package com.dorvetor.audiorecorder.record;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One recorded audio file. A record with deleted set lies in the recycle bin until it is deleted
 * forever.
 */
@Entity(tableName = "records")
public class AudioRecordFile implements Serializable {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String name;

  public String path;

  /** Length in milliseconds. */
  public long duration;

  /** File size in bytes. */
  public long size;

  /** Creation time, epoch milliseconds. */
  public long createdAt;

  /** File extension, e.g. "m4a". */
  public String format;

  public int bitrate;

  public int sampleRate;

  public boolean deleted;
}
