/*
 * A multi-choice list of tag names that reports the checked ones back to PlaylistFragment. The
 * names and the initial checks arrive as arguments from newInstance. onCreateDialog copies the
 * checks, so toggles change only this dialog's array. applyTags turns the checked indexes into the
 * filter set.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.task.TaskRunnable;

import com.dorvetor.voicerecorder.audiorecorder.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Picks the tags the records list is filtered by; Ok applies them to the PlaylistFragment it was
 * shown from (applyTags, run as TaskRunnable type 17).
 */
public class SelectTagsDialog extends DialogFragment {
  static final String ARG_TAGS = "tags";

  static final String ARG_CHECKED = "checked";

  private String[] tags;

  private boolean[] checked;

  public static SelectTagsDialog newInstance(String[] tags, boolean[] checked) {
    Bundle args = new Bundle();
    args.putStringArray(ARG_TAGS, tags);
    args.putBooleanArray(ARG_CHECKED, checked);
    SelectTagsDialog dialog = new SelectTagsDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    tags = requireArguments().getStringArray(ARG_TAGS);
    // The clone keeps toggles out of the arguments, so each onCreateDialog starts again from the
    // checks the list was opened with.
    checked = requireArguments().getBooleanArray(ARG_CHECKED).clone();
    // Ok posts the work to the main looper, so applyTags runs after the click handler returns.
    return new AlertDialog.Builder(requireContext())
        .setTitle(R.string.tag_list)
        .setMultiChoiceItems(tags, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
        .setPositiveButton(R.string.ok, (dialog, which) ->
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 17)))
        .setNegativeButton(R.string.cancel, null)
        .create();
  }

  /** Filters the list by the checked tags; none checked lists every record. */
  public static void applyTags(SelectTagsDialog dialog) {
    Set<String> selected = new HashSet<>();
    // tags and checked share indexes: with tags {home, work} and checks {false, true}, the filter
    // is {work}. The parent must be the PlaylistFragment that showed this dialog on its child
    // fragment manager.
    for (int i = 0; i < dialog.tags.length; i++) {
      if (dialog.checked[i]) {
        selected.add(dialog.tags[i]);
      }
    }
    ((PlaylistFragment) dialog.getParentFragment()).setTagFilter(selected);
  }
}
