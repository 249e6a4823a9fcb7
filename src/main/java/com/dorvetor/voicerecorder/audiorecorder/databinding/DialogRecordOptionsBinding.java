/*
 * Binds the dialog_record_options layout by holding typed references to eight MaterialTextView
 * children under a FrameLayout root. Callers either call inflate, which always ends in bind, or
 * pass an already inflated view to bind directly. bind looks up every child by id before it calls
 * the private constructor, so a returned object has all fields set. getRoot returns the
 * FrameLayout that the dialog shows as its content.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRecordOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView btnBackup;

  @NonNull
  public final MaterialTextView btnConvert;

  @NonNull
  public final MaterialTextView btnDelete;

  @NonNull
  public final MaterialTextView btnDetail;

  @NonNull
  public final MaterialTextView btnEdit;

  @NonNull
  public final MaterialTextView btnRename;

  @NonNull
  public final MaterialTextView btnReplay;

  @NonNull
  public final MaterialTextView btnShare;

  /**
   * Private, so the only way to get an instance is through bind, and only after every lookup has
   * succeeded.
   */
  private DialogRecordOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView btnBackup, @NonNull MaterialTextView btnConvert,
      @NonNull MaterialTextView btnDelete, @NonNull MaterialTextView btnDetail,
      @NonNull MaterialTextView btnEdit, @NonNull MaterialTextView btnRename,
      @NonNull MaterialTextView btnReplay, @NonNull MaterialTextView btnShare) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnConvert = btnConvert;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnEdit = btnEdit;
    this.btnRename = btnRename;
    this.btnReplay = btnReplay;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static DialogRecordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static DialogRecordOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_record_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static DialogRecordOptionsBinding bind(@NonNull View view) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The views are checked in field order. If both btn_detail and btn_share are absent, the break
    // at btn_detail comes first, and the message names btn_detail.
    missingId: {
      id = R.id.btn_backup;
      MaterialTextView btnBackup = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnBackup == null) {
        break missingId;
      }

      // This id is spelled btnConvert rather than in the snake case of its neighbours, and bind
      // only succeeds if the layout uses exactly that spelling.
      id = R.id.btnConvert;
      MaterialTextView btnConvert = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialTextView btnDelete = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      MaterialTextView btnDetail = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialTextView btnEdit = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      MaterialTextView btnRename = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      MaterialTextView btnReplay = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialTextView btnShare = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a FrameLayout throws
      // ClassCastException here, even though every child was found.
      return new DialogRecordOptionsBinding((FrameLayout) view, btnBackup, btnConvert, btnDelete,
          btnDetail, btnEdit, btnRename, btnReplay, btnShare);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
