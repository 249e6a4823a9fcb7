/*
 * Adds a time-stamped note to a record. pinCurrent is wired to a player button; it reads the
 * record and position held by the player connection and opens the dialog with both as arguments.
 * initView builds one PinNote from those arguments and shows its time formatted. On save it fills
 * in the trimmed note and hands the pin to the repository.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogPinBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.EntryPointAccessors;

/** Pins a note to a record at a time (dialog_pin); the record's row lists its pins. */
public class PinDialog extends BaseDialog<Object, BaseViewModel, DialogPinBinding> {
  /**
   * Argument key for the pin's time in the record, set by pinCurrent.
   */
  static final String ARG_TIME = "time";

  /** The player's btnAddTag: a note at the player's position in the record it holds. */
  public static void pinCurrent(View view) {
    AudioPlayerConnection player = EntryPointAccessors.fromApplication(view.getContext(),
        PlayerEntryPoint.class).audioPlayerConnection();
    AudioRecordWithTag record = player.currentRecord.getValue();
    PlaybackStateCompat state = player.playbackState.getValue();
    // With no record in the player nothing opens; a missing playback state only makes the time 0.
    if (record != null) {
      PinDialog dialog = new PinDialog();
      Bundle args = new Bundle();
      args.putLong(ARG_TIME, state == null ? 0 : state.getPosition());
      // The time goes into the arguments first; RecordOptionsDialog.show keeps this bundle and
      // adds the record id to it.
      dialog.setArguments(args);
      RecordOptionsDialog.show(view, dialog, record.record.id);
    }
  }

  @Override
  protected DialogPinBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogPinBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    PlayerEntryPoint entryPoint = RecordOptionsDialog.entryPoint(this);
    // One PinNote is built here and kept by the save listener, which only fills in its note.
    PinNote pin = new PinNote();
    pin.recordId = requireArguments().getLong(RecordOptionsDialog.ARG_RECORD_ID);
    pin.time = requireArguments().getLong(ARG_TIME);
    binding.txtPinTime.setText(entryPoint.displayConversion().formatDuration(pin.time));
    binding.btnCancel.setOnClickListener(view -> dismiss());
    binding.btnSave.setOnClickListener(view -> {
      // The note is trimmed, and an empty one is saved as empty.
      pin.note = binding.edtNote.getText().toString().trim();
      entryPoint.appRepository().addPin(pin);
      dismiss();
    });
  }
}
