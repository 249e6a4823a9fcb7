/*
 * Renames a recording on disk and in the repository. initView loads the stored record and fills
 * the name field. rename checks the trimmed name and builds the target in the same folder with the
 * old extension. It renames the file and updates the repository with the new name and path only
 * once that succeeds.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.task.TaskRunnable;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogRenameBinding;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.io.File;

/**
 * Renames a record: its file keeps its folder and extension and takes the new name, and the record
 * follows it. A name whose file exists already is refused.
 */
public class RenameDialog extends Hilt_RenameDialog<Object, BaseViewModel, DialogRenameBinding> {
  /**
   * The stored record as loaded in initView; rename reads its path and id.
   */
  AudioRecordFile record;

  @Override
  protected DialogRenameBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogRenameBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    record = RecordOptionsDialog.entryPoint(this).appRepository()
        .getRecord(requireArguments().getLong(RecordOptionsDialog.ARG_RECORD_ID)).record;
    binding.edtName.setText(record.name);
    binding.btnCancel.setOnClickListener(view -> dismiss());
    binding.btnSave.setOnClickListener(view -> rename());
    // Any type past 20 focuses the view and shows the keyboard.
    binding.edtName.post(new TaskRunnable(binding.edtName, 21));
  }

  void rename() {
    String name = binding.edtName.getText().toString().trim();
    if (name.isEmpty()) {
      binding.edtName.setError(getString(R.string.name_required));
      return;
    }
    File from = new File(record.path);
    int dot = from.getName().lastIndexOf('.');
    // The extension comes from the file name, not the path, so a dot in a folder name is ignored.
    // For example, /rec/a.m4a with name b gives /rec/b.m4a, and a file without a dot gets no
    // extension.
    File to = new File(from.getParentFile(), name + (dot < 0 ? "" : from.getName().substring(dot)));
    // An unchanged path skips the rename and only stores the name. Otherwise an existing target or
    // a failed renameTo both show name_taken and leave the repository untouched.
    if (!to.equals(from) && (to.exists() || !from.renameTo(to))) {
      binding.edtName.setError(getString(R.string.name_taken));
      return;
    }
    RecordOptionsDialog.entryPoint(this).appRepository().renameRecord(record.id, name, to.getPath());
    dismiss();
  }
}
