/*
 * Lets the user change which tags a record carries. initView loads the record's current tag names
 * into the shared SaveRecordViewModel, which both tag adapters read. Each state change, a list of
 * picked names, refreshes the adapters through onStateChanged. saveTags writes that list to the
 * repository as the record's tags and closes the dialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.task.TaskRunnable;

import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogSaveRecordBinding;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordViewModel;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter.TagAdapter;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter.TagEditorAdapter;

import java.util.List;

/**
 * Edits a record's tags with the save dialog's layout, view model and tag adapters: the record's
 * tags start picked, and saving makes the picked ones its tags.
 */
public class EditRecordTagDialog extends Hilt_EditRecordTagDialog<List<String>, SaveRecordViewModel, DialogSaveRecordBinding> {
  /**
   * Read from the ARG_RECORD_ID argument in initView; saveTags needs it, so it can only run after
   * initView.
   */
  long recordId;

  TagAdapter tagAdapter;

  TagEditorAdapter tagEditorAdapter;

  @Override
  protected DialogSaveRecordBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogSaveRecordBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<SaveRecordViewModel> getViewModelClass() {
    return SaveRecordViewModel.class;
  }

  @Override
  protected void initView() {
    recordId = requireArguments().getLong(RecordOptionsDialog.ARG_RECORD_ID);
    // Each current tag of the record is added to the view model, so the picker opens with those
    // tags already picked.
    for (Tag tag : RecordOptionsDialog.entryPoint(this).appRepository().getRecord(recordId).tags) {
      viewModel.addTag(tag.name);
    }
    // The save layout's name field has no use here, since only the tags change.
    binding.edtName.setVisibility(View.GONE);
    binding.btnCancel.setText(R.string.cancel);
    tagAdapter = new TagAdapter(viewModel);
    tagEditorAdapter = new TagEditorAdapter(viewModel);
    SaveRecordDialog.showTagPicker(this, binding, viewModel, tagAdapter, tagEditorAdapter);
    binding.btnSave.setOnClickListener(view -> view.post(new TaskRunnable(this, 16)));
    binding.btnCancel.setOnClickListener(view -> dismiss());
  }

  @Override
  protected void onStateChanged(List<String> picked) {
    tagAdapter.notifyDataSetChanged();
    tagEditorAdapter.setTags(picked);
  }

  /** The picked tags become the record's tags. */
  public static void saveTags(EditRecordTagDialog dialog) {
    // The view model's current picked list is written whole as the record's tags, replacing the
    // old set.
    RecordOptionsDialog.entryPoint(dialog).appRepository()
        .setRecordTags(dialog.recordId, dialog.viewModel.getState().getValue());
    dialog.dismiss();
  }
}
