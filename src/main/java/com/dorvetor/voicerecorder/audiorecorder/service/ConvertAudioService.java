package com.dorvetor.voicerecorder.audiorecorder.service;

import android.content.Intent;
import android.os.IBinder;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.databinding.Mp3RequireDialogBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.RbAudioFormatBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.io.File;

import app.holder.MultiHolder;
import audio.OutputFormat;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.io.FilesKt;

/**
 * Converts a record to another format through MultiHolder.convertAudio (the file made lies beside
 * the record, under a new name and the format's extension) and stores it as a new record.
 */
public class ConvertAudioService extends Hilt_ConvertAudioService {
  static final String EXTRA_RECORD_ID = "record_id";

  static final String EXTRA_FORMAT = "format";

  /** The formats offered, as file extensions. */
  static final String[] FORMATS = {"mp3", "m4a", "aac", "wav"};

  AppRepository appRepository;

  SharedPrefersManager preference;

  AudioPlayerConnection audioConnection;

  AudioEditorConnection audioConvertConnection;

  /**
   * The formats but the record's own as rb_audio_format choices; choosing one converts the record,
   * or, while FFmpeg is not loaded, tells in mp3_require_dialog that the conversion needs it.
   */
  public static void showFormatChooser(FragmentActivity activity, long recordId) {
    RadioGroup group = new RadioGroup(activity);
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.format).setView(group).create();
    String own = EntryPointAccessors.fromApplication(activity, PlayerEntryPoint.class).appRepository()
        .getRecord(recordId).record.format;
    for (String format : FORMATS) {
      if (format.equals(own)) {
        continue;
      }
      MaterialRadioButton button = RbAudioFormatBinding.inflate(activity.getLayoutInflater(), group, true).getRoot();
      button.setText(format);
      button.setOnClickListener(view -> {
        dialog.dismiss();
        if (MultiHolder.ffmpegLoaded) {
          activity.startService(new Intent(activity, ConvertAudioService.class)
              .putExtra(EXTRA_RECORD_ID, recordId).putExtra(EXTRA_FORMAT, format));
          return;
        }
        Mp3RequireDialogBinding required = Mp3RequireDialogBinding.inflate(activity.getLayoutInflater());
        required.tvTitle.setText(R.string.converter_required);
        required.tvMessage.setText(activity.getString(R.string.converter_required_message, format));
        AlertDialog requiredDialog = new AlertDialog.Builder(activity).setView(required.getRoot()).show();
        required.btnOk.setOnClickListener(ok -> requiredDialog.dismiss());
      });
    }
    dialog.show();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    AudioRecordFile record = appRepository.getRecord(intent.getLongExtra(EXTRA_RECORD_ID, -1)).record;
    String format = intent.getStringExtra(EXTRA_FORMAT);
    audioConvertConnection.processing.setValue(true);
    EditAudioService.Job job = new EditAudioService.Job(this, appRepository, audioConvertConnection,
        startId, record, getString(R.string.converted_name, record.name, format), record.duration);
    // convertAudio writes beside its input under the format's extension: a copy under a new name
    // keeps the file made off every record's file.
    job.copy = new File(new File(record.path).getParentFile(),
        "convert_" + System.currentTimeMillis() + "." + record.format);
    try {
      FilesKt.copyTo(new File(record.path), job.copy, false, 8192);
    } catch (Exception e) {
      job.onFailure(e);
      return START_NOT_STICKY;
    }
    new MultiHolder(job.copy, new OutputFormat(format), job, 0).convertAudio();
    return START_NOT_STICKY;
  }
}
