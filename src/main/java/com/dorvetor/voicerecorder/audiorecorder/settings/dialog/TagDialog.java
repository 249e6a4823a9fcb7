/*
 * Lets the user add, rename and delete tags through the view model's repository. Each new tag list
 * from the view model redraws the rows and marks the picked tag with a tick. Tapping a row picks
 * it, or unpicks it when tapped again, and fills or clears the name field to match. Save posts a
 * task to the button's message queue.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.task.TaskRunnable;

import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogTagBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemTagBinding;

import java.util.List;

/**
 * Manages the tags: the name typed is added as a new tag, or renames the tag picked from the list;
 * the picked tag can be deleted.
 */
public class TagDialog extends Hilt_TagDialog<List<Tag>, TagViewModel, DialogTagBinding> {
  /** The tag picked from the list, null when a new one is typed. */
  Tag selected;

  /**
   * The last list received, kept so a change of selection can redraw without new state.
   */
  List<Tag> tags;

  @Override
  protected DialogTagBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogTagBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<TagViewModel> getViewModelClass() {
    return TagViewModel.class;
  }

  @Override
  protected void initView() {
    binding.btnSave.setOnClickListener(v -> v.post(new TaskRunnable(this, 20)));
    binding.btnDelete.setOnClickListener(v -> {
      if (selected != null) {
        viewModel.appRepository.deleteTag(selected.id);
        select(null);
      }
    });
  }

  @Override
  protected void onStateChanged(List<Tag> tags) {
    this.tags = tags;
    binding.llTags.removeAllViews();
    for (Tag tag : tags) {
      ItemTagBinding row = ItemTagBinding.inflate(getLayoutInflater(), binding.llTags, true);
      row.tvTagName.setText(tag.name);
      // Matched by id, since a new list may hold other Tag objects for the same tag.
      row.imgTick.setVisibility(selected != null && selected.id == tag.id ? View.VISIBLE : View.INVISIBLE);
      row.getRoot().setOnClickListener(v -> select(selected != null && selected.id == tag.id ? null : tag));
    }
  }

  void select(Tag tag) {
    selected = tag;
    binding.edtTagName.setText(tag == null ? "" : tag.name);
    // Null until the first state arrives.
    if (tags != null) {
      onStateChanged(tags);
    }
  }

  /** Adds the typed name as a tag, or renames the picked tag to it. */
  public static void confirm(TagDialog dialog) {
    // Trimmed, so a name made only of spaces is ignored.
    String name = dialog.binding.edtTagName.getText().toString().trim();
    if (name.isEmpty()) {
      return;
    }
    if (dialog.selected == null) {
      dialog.viewModel.appRepository.addTag(name);
    } else {
      dialog.viewModel.appRepository.renameTag(dialog.selected.id, name);
    }
    // Clears the pick and the field, so the next save adds rather than renames.
    dialog.select(null);
  }
}
