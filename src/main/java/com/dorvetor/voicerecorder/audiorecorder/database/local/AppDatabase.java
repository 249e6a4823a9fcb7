/*
 * Room database of records, tags, their links and pinned notes, reached through recordDao.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.audiorecorder.record.RecordTag;
import com.dorvetor.audiorecorder.record.Tag;

/**
 * Changing any of these entities' tables means raising version, together with a migration Room can
 * run.
 */
@Database(entities = {AudioRecordFile.class, Tag.class, RecordTag.class, PinNote.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
  public abstract RecordDao recordDao();
}
