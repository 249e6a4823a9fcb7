/*
 * Serves as a Room result type: the embedded record's columns come from the query itself, while
 * Room fills tags through the record_tags join rows and pins by matching recordId, in separate
 * queries.
 */
package com.dorvetor.audiorecorder.record;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

/** A record with its tags and its pinned notes, as the screens list it. */
public class AudioRecordWithTag implements Serializable {
  @Embedded
  public AudioRecordFile record;

  @Relation(parentColumn = "id", entityColumn = "id",
      associateBy = @Junction(value = RecordTag.class, parentColumn = "recordId", entityColumn = "tagId"))
  public List<Tag> tags;

  @Relation(parentColumn = "id", entityColumn = "recordId")
  public List<PinNote> pins;
}
