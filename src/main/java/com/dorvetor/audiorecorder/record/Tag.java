/*
 * Maps one row of tags; inserting a second tag with an existing name breaks the unique index on
 * name.
 */
package com.dorvetor.audiorecorder.record;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A tag that records can carry; names are unique. */
@Entity(tableName = "tags", indices = @Index(value = "name", unique = true))
public class Tag implements Serializable {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String name;
}
