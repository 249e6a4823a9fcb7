/*
 * Binds a confirmation dialog layout with three text-view buttons (cancel, neutral and yes) plus
 * title and message text, all under a FrameLayout root. Callers get an instance only through
 * inflate or bind. The constructor is private and is called once bind has found every child, so
 * all fields are non-null on any returned object.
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

public final class DialogConfirmBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnNeutral;

  public final AppCompatTextView btnYes;

  public final MaterialTextView tvMessage;

  public final MaterialTextView tvTitle;

  public static DialogConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passing parent to inflate with false lets the root take layout parameters from that parent
   * without being attached; attaching, if asked, happens afterwards through addView.
   */
  public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogConfirmBinding(FrameLayout rootView, AppCompatTextView btnCancel,
      AppCompatTextView btnNeutral, AppCompatTextView btnYes, MaterialTextView tvMessage,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static DialogConfirmBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the labeled block can report exactly
    // which view was missing. The search happens inside rootView, so ids shared with other dialog
    // layouts, such as tv_title, do not interfere.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_neutral;
      AppCompatTextView btnNeutral = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }
      id = R.id.btn_yes;
      AppCompatTextView btnYes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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
      return new DialogConfirmBinding((FrameLayout) rootView, btnCancel, btnNeutral, btnYes,
          tvMessage, tvTitle);
    }
    // The missing view is reported as a NullPointerException whose message ends with the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
