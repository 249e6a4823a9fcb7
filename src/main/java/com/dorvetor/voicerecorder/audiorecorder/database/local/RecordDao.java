/*
 * Declares the Room queries for the records, tags, record_tags and pin_notes tables, and builds
 * the tag operations on them. getOrAddTag finds a tag by name or inserts one, addTags links names
 * to a record through it, and setTags clears a record's links before calling addTags. Moving to
 * the recycle bin only sets deleted to 1; deleteRecord is the one that removes a record row.
 * getTagCounts uses a LEFT JOIN, so a tag with no links still appears and its COUNT of the null
 * recordId is 0. A tag on two records maps to 2, whether or not those records are in the bin.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.MapColumn;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.audiorecorder.record.RecordTag;
import com.dorvetor.audiorecorder.record.Tag;

import java.util.List;
import java.util.Map;

/** Queries over records, their tags and pinned notes. */
@Dao
public abstract class RecordDao {
  @Insert
  public abstract long insert(AudioRecordFile record);

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract long insertTag(Tag tag);

  @Query("SELECT * FROM tags WHERE name = :name")
  public abstract Tag findTag(String name);

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract void insertRecordTag(RecordTag recordTag);

  @Transaction
  @Query("SELECT * FROM records WHERE deleted = 0 ORDER BY createdAt DESC")
  public abstract List<AudioRecordWithTag> getRecords();

  @Transaction
  @Query("SELECT * FROM records WHERE id = :id")
  public abstract AudioRecordWithTag getRecord(long id);

  /**
   * An empty list matches no rows and changes nothing.
   */
  @Query("UPDATE records SET deleted = 1 WHERE id IN (:ids)")
  public abstract void moveToRecycleBin(List<Long> ids);

  @Query("UPDATE records SET deleted = 1 WHERE id IN (SELECT recordId FROM record_tags"
      + " JOIN tags ON tags.id = record_tags.tagId WHERE tags.name = :tagName)")
  public abstract void moveTagToRecycleBin(String tagName);

  @Query("SELECT * FROM tags ORDER BY name")
  public abstract List<Tag> getTags();

  @Query("SELECT * FROM records WHERE deleted = 0")
  public abstract List<AudioRecordFile> getRecordFiles();

  /**
   * If the new name breaks a constraint, OR IGNORE skips the row instead of making the call fail.
   */
  @Query("UPDATE OR IGNORE tags SET name = :name WHERE id = :id")
  public abstract void renameTag(long id, String name);

  @Query("DELETE FROM tags WHERE id = :id")
  public abstract void deleteTag(long id);

  @Query("UPDATE records SET name = :name, path = :path WHERE id = :id")
  public abstract void renameRecord(long id, String name, String path);

  /** Deletes the record for good; its tags and pins go with it. */
  @Query("DELETE FROM records WHERE id = :id")
  public abstract void deleteRecord(long id);

  /**
   * Removes only the links; the tags themselves remain.
   */
  @Query("DELETE FROM record_tags WHERE recordId = :recordId")
  abstract void removeTags(long recordId);

  @Insert
  public abstract long insertPin(PinNote pin);

  /** Every tag with the number of records that carry it, by name. */
  @Query("SELECT tags.*, COUNT(record_tags.recordId) AS fileCount FROM tags"
      + " LEFT JOIN record_tags ON tags.id = record_tags.tagId GROUP BY tags.id ORDER BY tags.name")
  public abstract Map<Tag, @MapColumn(columnName = "fileCount") Integer> getTagCounts();

  /** The tag of this name, added first when there is none. */
  public Tag getOrAddTag(String name) {
    Tag tag = findTag(name);
    if (tag == null) {
      tag = new Tag();
      tag.name = name;
      tag.id = insertTag(tag);
    }
    return tag;
  }

  /** Adds the tags of these names to the record, creating tags that do not exist yet. */
  @Transaction
  public void addTags(long recordId, List<String> tagNames) {
    // A repeated name resolves to the same tag each time, and an empty list adds no links.
    for (String name : tagNames) {
      RecordTag recordTag = new RecordTag();
      recordTag.recordId = recordId;
      recordTag.tagId = getOrAddTag(name).id;
      insertRecordTag(recordTag);
    }
  }

  /** The record's tags become the tags of these names. */
  @Transaction
  public void setTags(long recordId, List<String> tagNames) {
    // Example: a record linked to a and b, set to b and c, loses both links and then gains b and
    // c. Tag a stays in tags.
    removeTags(recordId);
    addTags(recordId, tagNames);
  }
}
