/*
 * Holds typed references to the views of the Google Drive backup screen, each looked up once by id
 * so callers need no further view searches. inflate builds the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind checks every required view
 * in a fixed order and either returns a binding with all fields set or throws. The included
 * progress layout is found by its include id and wrapped in its own binding.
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

/**
 * Binding for fragment_google_drive. progressBar is the nested binding of the included layout.
 */
public final class FragmentGoogleDriveBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialTextView btnBackup;

  public final MaterialTextView btnLogout;

  /**
   * The include's root view carries the id progress_bar; the views inside that layout are reached
   * through this nested binding.
   */
  public final LayoutProgressBarBinding progressBar;

  public final MaterialTextView tvAccount;

  public final MaterialTextView tvRecordCount;

  public final MaterialTextView tvResult;

  private FragmentGoogleDriveBinding(FrameLayout rootView, MaterialTextView btnBackup,
      MaterialTextView btnLogout, LayoutProgressBarBinding progressBar, MaterialTextView tvAccount,
      MaterialTextView tvRecordCount, MaterialTextView tvResult) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnLogout = btnLogout;
    this.progressBar = progressBar;
    this.tvAccount = tvAccount;
    this.tvRecordCount = tvRecordCount;
    this.tvResult = tvResult;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGoogleDriveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still applies the parent's layout params but never attaches the root;
    // attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_google_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoogleDriveBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id naming the view
    // that was absent; only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_backup;
      MaterialTextView btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }
      id = R.id.btn_logout;
      MaterialTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      View viewprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewprogressBar == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root has been found, and it checks that
      // layout's own required views.
      LayoutProgressBarBinding progressBar = LayoutProgressBarBinding.bind(viewprogressBar);
      id = R.id.tv_account;
      MaterialTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }
      id = R.id.tv_record_count;
      MaterialTextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }
      id = R.id.tv_result;
      MaterialTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }
      // The root must itself be a FrameLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new FragmentGoogleDriveBinding((FrameLayout) rootView, btnBackup, btnLogout,
          progressBar, tvAccount, tvRecordCount, tvResult);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
