/*
 * Links one record to one tag. The composite key lets a given pair appear only once, so linking
 * the same tag twice is a conflict. recordId leads that key and serves lookups by record, while
 * the tagId index serves lookups by tag.
 */
package com.dorvetor.audiorecorder.record;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

/** Joins a record to one of its tags; both sides cascade on delete. */
@Entity(tableName = "record_tags", primaryKeys = {"recordId", "tagId"}, indices = @Index("tagId"),
    foreignKeys = {
        @ForeignKey(entity = AudioRecordFile.class, parentColumns = "id", childColumns = "recordId",
            onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = Tag.class, parentColumns = "id", childColumns = "tagId",
            onDelete = ForeignKey.CASCADE)})
public class RecordTag {
  public long recordId;

  public long tagId;
}
