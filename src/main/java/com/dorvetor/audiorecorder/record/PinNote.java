/*
 * Maps one row of pin_notes. recordId must hold an existing record id, and deleting that record
 * deletes its notes. The recordId index serves lookups of a record's pins and the cascade.
 */
package com.dorvetor.audiorecorder.record;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A note pinned at a time of a record. */
@Entity(tableName = "pin_notes", indices = @Index("recordId"),
    foreignKeys = @ForeignKey(entity = AudioRecordFile.class, parentColumns = "id",
        childColumns = "recordId", onDelete = ForeignKey.CASCADE))
public class PinNote implements Serializable {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public long recordId;

  /** Position in the record, milliseconds. */
  public long time;

  public String note;
}
