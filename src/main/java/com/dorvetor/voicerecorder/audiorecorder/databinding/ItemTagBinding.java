/*
 * Binds the tag list row: a ConstraintLayout with a divider, a tick image and two text views.
 * inflate builds the row, optionally adds it to a parent, and passes it to bind, which finds each
 * child by id and builds the binding only when all four exist.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatImageView imgTick;

  public final MaterialTextView tvFileCount;

  public final MaterialTextView tvTagName;

  private ItemTagBinding(ConstraintLayout rootView, View divider, AppCompatImageView imgTick,
      MaterialTextView tvFileCount, MaterialTextView tvTagName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgTick = imgTick;
    this.tvFileCount = tvFileCount;
    this.tvTagName = tvTagName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false in this call, so the return value is the row itself; with
    // true and a non-null parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTagBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Searching starts with the divider; if both it and a later view are absent, only the
      // divider's id appears in the exception message.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_tick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tv_file_count;
      MaterialTextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      MaterialTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemTagBinding((ConstraintLayout) rootView, divider, imgTick, tvFileCount,
          tvTagName);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
