/*
 * A dialog holding the stopped AudioRecordFile in its arguments. The tag lists read and change the
 * picked-tag state of SaveRecordViewModel, and onStateChanged pushes each new state into both
 * adapters. Saving hands the typed name to the view model; cancelling deletes the recorded file
 * from disk.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.TaskRunnable;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogSaveRecordBinding;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter.TagAdapter;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter.TagEditorAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Names a stopped recording and sets its tags (picked from the stored ones or typed), then stores
 * it; discarding deletes its file.
 */
public class SaveRecordDialog extends Hilt_SaveRecordDialog<List<String>, SaveRecordViewModel, DialogSaveRecordBinding> {
  public static final String TAG = "save_record";

  static final String ARG_RECORD = "record";

  AudioRecordFile record;

  TagAdapter tagAdapter;

  TagEditorAdapter tagEditorAdapter;

  public static SaveRecordDialog newInstance(AudioRecordFile record) {
    SaveRecordDialog dialog = new SaveRecordDialog();
    Bundle args = new Bundle();
    // Kept in the arguments rather than a field, so the record survives the dialog being
    // recreated; initView reads it back.
    args.putSerializable(ARG_RECORD, record);
    dialog.setArguments(args);
    // Back and outside taps cannot dismiss it, so it closes only through its two buttons.
    dialog.setCancelable(false);
    return dialog;
  }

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
    record = (AudioRecordFile) requireArguments().getSerializable(ARG_RECORD);
    binding.edtName.setText(record.name);
    tagAdapter = new TagAdapter(viewModel);
    tagEditorAdapter = new TagEditorAdapter(viewModel);
    showTagPicker(this, binding, viewModel, tagAdapter, tagEditorAdapter);
    binding.btnSave.setOnClickListener(view -> view.post(new TaskRunnable(this, 18)));
    binding.btnCancel.setOnClickListener(view -> {
      // The file is deleted and nothing is stored; the dialog then closes.
      new File(record.path).delete();
      dismiss();
    });
  }

  /** The tags to pick from, the picked ones, and a typed tag added; the tag editor shows it too. */
  public static void showTagPicker(Fragment owner, DialogSaveRecordBinding binding, SaveRecordViewModel viewModel,
      TagAdapter tagAdapter, TagEditorAdapter tagEditorAdapter) {
    binding.rvTags.setLayoutManager(new LinearLayoutManager(owner.getContext()));
    binding.rvTags.setAdapter(tagAdapter);
    binding.rvSelectedTags.setLayoutManager(new LinearLayoutManager(owner.getContext(), RecyclerView.HORIZONTAL, false));
    binding.rvSelectedTags.setAdapter(tagEditorAdapter);
    // The map is copied into a list of entries so the adapter can reach rows by position; the list
    // is rebuilt whenever the stored tags change.
    viewModel.tags.observe(owner.getViewLifecycleOwner(), tags -> tagAdapter.setTags(new ArrayList<>(tags.entrySet())));
    binding.btnAddTag.setOnClickListener(view -> {
      // The field is cleared even when addTag ignores a blank or already picked name.
      viewModel.addTag(binding.edtTag.getText().toString());
      binding.edtTag.setText("");
    });
  }

  @Override
  protected void onStateChanged(List<String> picked) {
    // The tag rows hold no copy of the picked list, so every row is rebound to read isPicked again
    // for its tick.
    tagAdapter.notifyDataSetChanged();
    tagEditorAdapter.setTags(picked);
  }

  /** Stores the record under the typed name with the picked tags; a blank name is refused. */
  public static void saveRecord(SaveRecordDialog dialog) {
    // Surrounding spaces are dropped; an empty result leaves the dialog open with an error on the
    // field.
    String name = dialog.binding.edtName.getText().toString().trim();
    if (name.isEmpty()) {
      dialog.binding.edtName.setError(dialog.getString(R.string.name_required));
      return;
    }
    dialog.viewModel.save(dialog.record, name);
    dialog.dismiss();
  }
}
