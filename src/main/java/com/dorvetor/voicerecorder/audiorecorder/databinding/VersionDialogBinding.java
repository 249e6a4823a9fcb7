/*
 * Holds typed references to the version_dialog layout: a FrameLayout root with a yes button, a
 * ConstraintLayout container, three text views and a nested progress bar section. The progress bar
 * is held as a LayoutProgressBarBinding rather than as a view. That object is built by passing the
 * found progress_bar view to that class's bind, so its own children are reached through it.
 * inflate and bind follow the other dialog layouts: detached inflation and an optional attach.
 * Then come ID lookups in field order that either yield the full binding or throw, naming the
 * first missing ID.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class VersionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not the view itself but the binding created from the view with ID progress_bar.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvInstalled;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvVersion;

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the dialog's own root for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VersionDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnYes,
      @NonNull ConstraintLayout container, @NonNull LayoutProgressBarBinding progressBar,
      @NonNull MaterialTextView tvInstalled, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.container = container;
    this.progressBar = progressBar;
    this.tvInstalled = tvInstalled;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Order of checks: btn_yes, container, progress_bar, tv_installed, tv_title, tv_version. For
    // example, with only tv_version missing, id ends as R.id.tv_version after the nested binding
    // has already been built.
    missingId: {
      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View, because it is used only as the input to the nested binding's bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind leaves here
      // directly without the missing-ID message, and tv_installed, tv_title and tv_version are
      // then never checked.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tv_installed;
      MaterialTextView tvInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalled == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the nested binding object, not the progress_bar
      // view, is what gets stored.
      return new VersionDialogBinding((FrameLayout) rootView, btnYes, container, binding_progressBar,
          tvInstalled, tvTitle, tvVersion);
    }
    // Reports only the first missing ID, as a full resource name from the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
