/*
 * Looks up the record through the repository by the id in its arguments, shows its name, and
 * offers two ways out. The recycle button moves the id to the recycle bin. The forever button
 * opens a ConfirmDialog as a child, and that dialog's result deletes both the file and the row.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DeleteDialogConfirmBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.ConfirmDialog;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.io.File;
import java.util.Collections;

/**
 * Deletes a record (delete_dialog_confirm): to the recycle bin, or, once confirmed, forever (its
 * file and its row).
 */
public class DeleteRecordDialog extends BaseDialog<Object, BaseViewModel, DeleteDialogConfirmBinding> {
  /**
   * Request key shared by the child ConfirmDialog and the listener below.
   */
  static final String FOREVER_REQUEST = "delete_forever";

  @Override
  protected DeleteDialogConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DeleteDialogConfirmBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    AppRepository repository = RecordOptionsDialog.entryPoint(this).appRepository();
    AudioRecordFile record = repository
        .getRecord(requireArguments().getLong(RecordOptionsDialog.ARG_RECORD_ID)).record;
    binding.tvFilename.setText(record.name);
    binding.btnRecycle.setOnClickListener(view -> {
      repository.moveToRecycleBin(Collections.singletonList(record.id));
      dismiss();
    });
    binding.btnForeverDelete.setOnClickListener(view -> ConfirmDialog.show(getChildFragmentManager(),
        FOREVER_REQUEST, R.string.forever_delete, R.string.delete_forever_message, 0));
    // The listener is registered on the child manager, where the ConfirmDialog sets its result,
    // and is tied to this view's lifecycle. Only yes can answer, since show passed 0 and the
    // neutral button is hidden.
    getChildFragmentManager().setFragmentResultListener(FOREVER_REQUEST, getViewLifecycleOwner(),
        (key, result) -> {
          // The file and the row are both deleted here; this path skips the recycle bin.
          new File(record.path).delete();
          repository.deleteRecord(record.id);
          dismiss();
        });
  }
}
