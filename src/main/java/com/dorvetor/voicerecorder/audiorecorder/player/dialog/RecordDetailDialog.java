/*
 * Shows one record's properties read-only. initView loads the record by the id in its arguments.
 * Size and last-modified time come from the file at the record's path and the rest from the stored
 * record, all formatted through DisplayConversion. Tapping the tag line hands off to
 * EditRecordTagDialog for the same record.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogRecordDetailBinding;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.io.File;
import java.util.stream.Collectors;

/**
 * A record's details: size and last change from its file, the rest from the repository. A tap on
 * the tags edits them.
 */
public class RecordDetailDialog extends BaseDialog<Object, BaseViewModel, DialogRecordDetailBinding> {
  @Override
  protected DialogRecordDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogRecordDetailBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    long recordId = requireArguments().getLong(RecordOptionsDialog.ARG_RECORD_ID);
    AudioRecordWithTag record = RecordOptionsDialog.entryPoint(this).appRepository().getRecord(recordId);
    DisplayConversion conversion = RecordOptionsDialog.entryPoint(this).displayConversion();
    // Size and modification time are read from the file as it is now; a missing file gives 0 for
    // both length() and lastModified().
    File file = new File(record.record.path);
    binding.tvName.setText(record.record.name);
    binding.tvDuration.setText(conversion.formatDuration(record.record.duration));
    binding.tvSize.setText(conversion.formatSize(file.length()));
    binding.tvFormat.setText(record.record.format);
    // The stored bitrate is divided by 1000 with integer division, so 128000 shows as 128 and
    // 127999 as 127.
    binding.tvBitrate.setText(getString(R.string.bitrate_value, record.record.bitrate / 1000));
    binding.tvSampleRate.setText(getString(R.string.sample_rate_value, record.record.sampleRate));
    binding.tvStoragePath.setText(file.getPath());
    binding.tvLastModified.setText(conversion.formatDate(file.lastModified()));
    // Tag names are sorted in plain String order, so upper-case names come before lower-case ones;
    // a record with no tags shows an empty line.
    binding.tvTag.setText(record.tags.stream().map(tag -> tag.name).sorted()
        .collect(Collectors.joining(", ")));
    binding.tvTag.setOnClickListener(view -> {
      // The edit dialog is shown first, found through this dialog's view, and then this one
      // closes.
      RecordOptionsDialog.show(view, new EditRecordTagDialog(), recordId);
      dismiss();
    });
    binding.btnOk.setOnClickListener(view -> dismiss());
  }
}
