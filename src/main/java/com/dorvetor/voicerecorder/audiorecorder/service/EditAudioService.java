package com.dorvetor.voicerecorder.audiorecorder.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

import java.io.File;
import java.util.ArrayList;

import app.holder.MultiHolder;
import listener.ConversionListener;

/**
 * Trims a record to a range (ACTION_TRIM) or joins a second record after it (ACTION_JOIN) through
 * MultiHolder's FFmpeg jobs, and stores the file made beside the record as a new record, which
 * AudioEditorConnection hands to the editor.
 */
public class EditAudioService extends Hilt_EditAudioService {
  public static final String ACTION_TRIM = "edit.TRIM";

  public static final String ACTION_JOIN = "edit.JOIN";

  static final String EXTRA_RECORD_ID = "record_id";

  /** The range to keep, ms. */
  static final String EXTRA_START = "start";

  static final String EXTRA_END = "end";

  static final String EXTRA_SECOND_ID = "second_id";

  AppRepository appRepository;

  SharedPrefersManager preference;

  AudioPlayerConnection audioConnection;

  AudioEditorConnection audioEditorConnection;

  public static void trim(Context context, long recordId, long start, long end) {
    context.startService(new Intent(context, EditAudioService.class).setAction(ACTION_TRIM)
        .putExtra(EXTRA_RECORD_ID, recordId).putExtra(EXTRA_START, start).putExtra(EXTRA_END, end));
  }

  public static void join(Context context, long recordId, long secondId) {
    context.startService(new Intent(context, EditAudioService.class).setAction(ACTION_JOIN)
        .putExtra(EXTRA_RECORD_ID, recordId).putExtra(EXTRA_SECOND_ID, secondId));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    AudioRecordFile record = appRepository.getRecord(intent.getLongExtra(EXTRA_RECORD_ID, -1)).record;
    File output = new File(new File(record.path).getParentFile(),
        "edit_" + System.currentTimeMillis() + "." + record.format);
    audioEditorConnection.processing.setValue(true);
    Job job;
    if (ACTION_TRIM.equals(intent.getAction())) {
      long start = intent.getLongExtra(EXTRA_START, 0);
      long end = intent.getLongExtra(EXTRA_END, 0);
      job = new Job(this, appRepository, audioEditorConnection, startId, record,
          getString(R.string.trimmed_name, record.name), end - start);
      job.output = output;
      if (end <= start) {
        job.onFailure(new IllegalArgumentException(getString(R.string.end_before_start)));
      } else {
        new MultiHolder(null, null, job, 0).trimVideo(record.path, start / 1000.0, end / 1000.0, output.getPath());
      }
    } else {
      AudioRecordFile second = appRepository.getRecord(intent.getLongExtra(EXTRA_SECOND_ID, -1)).record;
      job = new Job(this, appRepository, audioEditorConnection, startId, record,
          getString(R.string.joined_name, record.name, second.name), record.duration + second.duration);
      new MultiHolder(null, null, job, 0).concatAudio(record.path, second.path, output.getPath());
    }
    return START_NOT_STICKY;
  }

  /**
   * One FFmpeg job of this service or of ConvertAudioService. Told how it ended on the FFmpeg
   * thread, it stores the file made as a record on the main thread (its length the one the job
   * made, its size, format and average bitrate the file's), or says why it failed.
   */
  static final class Job implements ConversionListener {
    final Service service;

    final AppRepository repository;

    final AudioEditorConnection connection;

    final int startId;

    final AudioRecordFile result = new AudioRecordFile();

    /** The file made, when the job does not tell it. */
    File output;

    /** A copy of the record that the job alone reads, removed when it ends. */
    File copy;

    Job(Service service, AppRepository repository, AudioEditorConnection connection, int startId,
        AudioRecordFile source, String name, long duration) {
      this.service = service;
      this.repository = repository;
      this.connection = connection;
      this.startId = startId;
      result.name = name;
      result.duration = duration;
      result.sampleRate = source.sampleRate;
    }

    @Override
    public void onSuccess(File convertedFile) {
      File file = convertedFile == null ? output : convertedFile;
      new Handler(Looper.getMainLooper()).post(() -> finish(file, null));
    }

    @Override
    public void onFailure(Exception error) {
      new Handler(Looper.getMainLooper()).post(() -> finish(null, error));
    }

    void finish(File file, Exception error) {
      if (copy != null) {
        copy.delete();
      }
      String message;
      if (error == null) {
        result.path = file.getPath();
        result.size = file.length();
        result.createdAt = System.currentTimeMillis();
        result.format = result.path.substring(result.path.lastIndexOf('.') + 1);
        result.bitrate = (int) (result.size * 8000 / Math.max(1, result.duration));
        long id = repository.insertRecord(result, new ArrayList<>());
        // An edit opens its record in the editor.
        if (service instanceof EditAudioService) {
          connection.record.setValue(repository.getRecord(id));
        }
        message = service.getString(R.string.record_saved, result.name);
      } else {
        message = service.getString(R.string.edit_failed, error.getMessage());
      }
      connection.processing.setValue(false);
      Toast.makeText(service, message, Toast.LENGTH_LONG).show();
      service.stopSelf(startId);
    }
  }
}
