/*
 * Binds the settings row layout, whose views are inflated straight into a caller's ViewGroup
 * rather than under a root of their own. inflate requires that parent, adds the layout's views to
 * it, and then binds the parent itself, so getRoot returns the caller's container. bind checks
 * seven children by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSettingsBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever container the views were added to, not a
   * type fixed by the layout.
   */
  private final View rootView;

  public final Barrier barrier;

  public final View divider;

  public final AppCompatImageView icMore;

  public final AppCompatImageView imgIcon;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvValue;

  private ItemSettingsBinding(View rootView, Barrier barrier, View divider,
      AppCompatImageView icMore, AppCompatImageView imgIcon, MaterialTextView tvDescription,
      MaterialTextView tvTitle, MaterialTextView tvValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.icMore = icMore;
    this.imgIcon = imgIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views have nowhere to be added without one,
   * so null is rejected up front.
   */
  public static ItemSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is handed
    // parent and not the return value.
    inflater.inflate(R.layout.item_settings, parent);
    return bind(parent);
  }

  public static ItemSettingsBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is needed here, so bind also accepts any container that already holds all seven
      // ids, such as a parent filled earlier.
      return new ItemSettingsBinding(rootView, barrier, divider, icMore, imgIcon, tvDescription,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
