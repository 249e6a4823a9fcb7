/*
 * Binds the logout dialog layout: cancel and save text views, title and description text, and an
 * included progress bar held as its own LayoutProgressBarBinding. bind walks the five ids in order
 * and stops at the first absent one, throwing with that view's resource name. Otherwise it returns
 * a binding whose fields are all non-null.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLogoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialTextView cancel;

  public final LayoutProgressBarBinding progressBar;

  public final MaterialTextView save;

  public final MaterialTextView tvDesc;

  public final MaterialTextView tvTitle;

  public static DialogLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogLogoutBinding(FrameLayout rootView, MaterialTextView cancel,
      LayoutProgressBarBinding progressBar, MaterialTextView save, MaterialTextView tvDesc,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.save = save;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static DialogLogoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go cancel, progress_bar, save, tv_desc, tv_title; the first null one leaves its id
      // in id when the block is left.
      id = R.id.cancel;
      MaterialTextView cancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      // The included progress bar is looked up as a plain View and null-checked before being
      // handed to LayoutProgressBarBinding.bind, so an absent include is reported here under the
      // progress_bar id.
      View viewprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewprogressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding progressBar = LayoutProgressBarBinding.bind(viewprogressBar);
      id = R.id.save;
      MaterialTextView save = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      MaterialTextView tvDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root cast requires the layout's top view to be a FrameLayout; otherwise
      // ClassCastException is thrown after all children were found.
      return new DialogLogoutBinding((FrameLayout) rootView, cancel, progressBar, save, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
