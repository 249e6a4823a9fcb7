/*
 * Wraps the remove-ad action layout, whose root view is itself a MaterialButton, so the binding
 * exposes that one button under two names. Inflation goes through bind, which only checks for null
 * and casts.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRemoveAdActionBinding implements ViewBinding {
  private final MaterialButton rootView;

  public final MaterialButton btnAction;

  private ItemRemoveAdActionBinding(MaterialButton rootView, MaterialButton btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static ItemRemoveAdActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRemoveAdActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remove_ad_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRemoveAdActionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the button is the root, no child lookup is done. btnAction and rootView refer to the
    // same object, and a root of any other type throws ClassCastException.
    MaterialButton btnAction = (MaterialButton) rootView;

    return new ItemRemoveAdActionBinding((MaterialButton) rootView, btnAction);
  }
}
