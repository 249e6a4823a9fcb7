/*
 * Holds the views of the rename dialog layout, found by id once so callers use typed fields
 * instead of lookups. inflate creates the layout, and bind checks that every required view exists,
 * failing with the resource name of the missing id.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_rename: the name field and two buttons under a FrameLayout root.
 */
public final class DialogRenameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSave;

  public final AppCompatEditText edtName;

  /**
   * With no parent, nothing is attached; the caller decides where getRoot goes.
   */
  public static DialogRenameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * The view is inflated unattached and added by hand, so bind receives the layout's own root.
   * attachToParent true needs a non-null parent.
   */
  public static DialogRenameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogRenameBinding(FrameLayout rootView, AppCompatTextView btnCancel,
      AppCompatTextView btnSave, AppCompatEditText edtName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtName = edtName;
  }

  public static DialogRenameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Views are checked in this order, and the first missing one stops the search and is the one
      // named in the exception.
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.edt_name;
      AppCompatEditText edtName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogRenameBinding((FrameLayout) rootView, btnCancel, btnSave, edtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
