/*
 * Binds the player options layout: a ConstraintLayout root with five LinearLayoutCompat children
 * exposed as button fields. Each inflate path inflates the layout without attaching, optionally
 * adds it to a parent, then calls bind. bind resolves the five ids in a fixed order; if one is
 * absent it jumps past the constructor and throws a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat btnCloudBackup;

  public final LinearLayoutCompat btnDeleteCategory;

  public final LinearLayoutCompat btnDeleteList;

  public final LinearLayoutCompat btnPlayList;

  public final LinearLayoutCompat btnShareList;

  private LayoutPlayerOptionBinding(ConstraintLayout rootView, LinearLayoutCompat btnCloudBackup,
      LinearLayoutCompat btnDeleteCategory, LinearLayoutCompat btnDeleteList,
      LinearLayoutCompat btnPlayList, LinearLayoutCompat btnShareList) {
    this.rootView = rootView;
    this.btnCloudBackup = btnCloudBackup;
    this.btnDeleteCategory = btnDeleteCategory;
    this.btnDeleteList = btnDeleteList;
    this.btnPlayList = btnPlayList;
    this.btnShareList = btnShareList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, which yields a view that
   * gets no layout params from a parent.
   */
  public static LayoutPlayerOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The resource inflated here fixes which ids bind will look for, so changing the layout's ids
    // means changing bind to match.
    View root = inflater.inflate(R.layout.layout_player_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerOptionBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in field order; the first missing one decides the message, and the
      // ones after it are not looked up.
      id = R.id.btn_cloud_backup;
      LinearLayoutCompat btnCloudBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnCloudBackup == null) {
        break missingId;
      }

      id = R.id.btn_delete_category;
      LinearLayoutCompat btnDeleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCategory == null) {
        break missingId;
      }

      id = R.id.btn_delete_list;
      LinearLayoutCompat btnDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteList == null) {
        break missingId;
      }

      id = R.id.btn_play_list;
      LinearLayoutCompat btnPlayList = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayList == null) {
        break missingId;
      }

      id = R.id.btn_share_list;
      LinearLayoutCompat btnShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnShareList == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the cast to ConstraintLayout requires that
      // root type and throws ClassCastException otherwise.
      return new LayoutPlayerOptionBinding((ConstraintLayout) rootView, btnCloudBackup,
          btnDeleteCategory, btnDeleteList, btnPlayList, btnShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
