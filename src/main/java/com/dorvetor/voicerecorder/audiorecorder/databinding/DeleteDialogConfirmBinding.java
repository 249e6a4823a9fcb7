/*
 * Binds the delete-confirmation dialog layout, exposing two text-view buttons and three message
 * views on a FrameLayout root. The single-argument inflate passes a null parent and no attachment,
 * so the returned root has no parent until the caller adds it. Both paths end in bind, which
 * checks each of the five children in turn and builds the binding only when all are present.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DeleteDialogConfirmBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnForeverDelete;

  public final AppCompatTextView btnRecycle;

  public final MaterialTextView tvFilename;

  public final MaterialTextView tvMessage;

  public final MaterialTextView tvTitle;

  public static DeleteDialogConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static DeleteDialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true it is added here
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.delete_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DeleteDialogConfirmBinding(FrameLayout rootView, AppCompatTextView btnForeverDelete,
      AppCompatTextView btnRecycle, MaterialTextView tvFilename, MaterialTextView tvMessage,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnForeverDelete = btnForeverDelete;
    this.btnRecycle = btnRecycle;
    this.tvFilename = tvFilename;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static DeleteDialogConfirmBinding bind(View rootView) {
    int id;
    // Checks run btn_forever_delete, btn_recycle, tv_filename, tv_message, tv_title. If both
    // tv_filename and tv_title were absent, id would hold tv_filename at the break, so that name
    // is reported.
    missingId: {
      id = R.id.btn_forever_delete;
      AppCompatTextView btnForeverDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnForeverDelete == null) {
        break missingId;
      }
      id = R.id.btn_recycle;
      AppCompatTextView btnRecycle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }
      id = R.id.tv_filename;
      MaterialTextView tvFilename = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }
      id = R.id.tv_message;
      MaterialTextView tvMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only after every lookup succeeded, so no field of the new object is null; the root
      // cast requires a FrameLayout.
      return new DeleteDialogConfirmBinding((FrameLayout) rootView, btnForeverDelete, btnRecycle,
          tvFilename, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
