/*
 * Binds the switch variant of a settings row, whose views are added directly to a caller's
 * ViewGroup instead of sitting under their own root. inflate demands a non-null parent, inflates
 * the layout into it and binds that same parent, so the binding's root is the caller's container.
 * bind resolves six children, including the SwitchCompat, and throws a NullPointerException for
 * the first id not found.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSettingsSwitchBinding implements ViewBinding {
  /**
   * A plain View, since the root is the container passed in rather than a type set by the layout.
   */
  private final View rootView;

  public final Barrier barrier;

  public final View divider;

  public final AppCompatImageView imgIcon;

  public final SwitchCompat swSetting;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvTitle;

  private ItemSettingsSwitchBinding(View rootView, Barrier barrier, View divider,
      AppCompatImageView imgIcon, SwitchCompat swSetting, MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.swSetting = swSetting;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Null is refused before inflating because the layout's views need a container to be added to.
   */
  public static ItemSettingsSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call adds the views to parent, so parent is what bind
    // must search.
    inflater.inflate(R.layout.item_settings_switch, parent);
    return bind(parent);
  }

  public static ItemSettingsSwitchBinding bind(View rootView) {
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

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing; the switch is
      // checked after the icon and before the two text views.
      id = R.id.sw_setting;
      SwitchCompat swSetting = ViewBindings.findChildViewById(rootView, id);
      if (swSetting == null) {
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

      return new ItemSettingsSwitchBinding(rootView, barrier, divider, imgIcon, swSetting,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
