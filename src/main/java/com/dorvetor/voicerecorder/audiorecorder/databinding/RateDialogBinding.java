/*
 * Holds typed references to the rate_dialog layout: a FrameLayout root containing like and dislike
 * image buttons, a title, and a ConstraintLayout container. inflate creates the tree detached and,
 * if asked, adds it to a parent before handing the root to bind. bind searches for the four child
 * IDs in field order, casts the root to FrameLayout, and returns the binding. If a child is
 * missing, it throws with that child's resource name instead.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class RateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDislike;

  @NonNull
  public final AppCompatImageView btnLike;

  /**
   * A ConstraintLayout inside the root, found by R.id.container like any other child, so the
   * layout must give it that ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, giving a free-standing dialog view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the dialog's root instead of parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RateDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnDislike,
      @NonNull AppCompatImageView btnLike, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // btnDislike is checked first and tvTitle last. If btn_like alone is missing, the message
    // names btn_like and neither container nor tv_title is searched.
    missingId: {
      id = R.id.btn_dislike;
      AppCompatImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      AppCompatImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root class throws
      // ClassCastException here after all children were found.
      return new RateDialogBinding((FrameLayout) rootView, btnDislike, btnLike, container, tvTitle);
    }
    // Only the first missing ID is reported, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
