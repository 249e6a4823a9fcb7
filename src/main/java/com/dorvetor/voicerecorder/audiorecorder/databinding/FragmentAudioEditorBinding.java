/*
 * Holds the views of the audio editor screen: the name and position text, the play button, the
 * progress bar, the trim and join buttons, and the start and end containers. inflate builds the
 * layout unattached and adds it to parent only on request. bind finds each view by id in
 * alphabetical order and throws NullPointerException with the resource name of the first one
 * missing. Nothing here reacts to input, so the owning screen sets listeners and text on the
 * fields.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_audio_editor: the record, the preview, the two time slots that
 * layout_edit_time fills, trim and join, under a LinearLayout root.
 */
public final class FragmentAudioEditorBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the FrameLayout roots of the dialog bindings.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnJoin;

  public final AppCompatImageView btnPlay;

  public final AppCompatTextView btnTrim;

  /**
   * Only the container is bound; views placed inside it are not fields of this binding.
   */
  public final FrameLayout layoutEnd;

  public final FrameLayout layoutStart;

  public final ProgressBar progressBar;

  public final MaterialTextView tvName;

  public final MaterialTextView tvPosition;

  private FragmentAudioEditorBinding(LinearLayout rootView, AppCompatTextView btnJoin,
      AppCompatImageView btnPlay, AppCompatTextView btnTrim, FrameLayout layoutEnd,
      FrameLayout layoutStart, ProgressBar progressBar, MaterialTextView tvName,
      MaterialTextView tvPosition) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnPlay = btnPlay;
    this.btnTrim = btnTrim;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAudioEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while keeping the inflated
    // root as the value bind receives.
    View root = inflater.inflate(R.layout.fragment_audio_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAudioEditorBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_join;
      // The assigned type decides the view class, so a mismatch in the layout throws
      // ClassCastException here.
      AppCompatTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }
      id = R.id.btn_play;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }
      id = R.id.btn_trim;
      AppCompatTextView btnTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnTrim == null) {
        break missingId;
      }
      id = R.id.layout_end;
      FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }
      id = R.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_position;
      MaterialTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }
      // Reached only when all eight views were found; the root must be a LinearLayout for this
      // cast.
      return new FragmentAudioEditorBinding((LinearLayout) rootView, btnJoin, btnPlay, btnTrim,
          layoutEnd, layoutStart, progressBar, tvName, tvPosition);
    }
    // id still holds the lookup that failed, so a missing progress bar gives a name ending in
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
