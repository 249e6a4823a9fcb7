/*
 * Binds the settings screen, a NestedScrollView whose one required child is the llSettings
 * LinearLayout. bind looks it up by ll_settings and either wraps the root and the list or throws a
 * NullPointerException that names the missing id.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_settings. llSettings is the list that the settings items are inflated into.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout llSettings;

  private FragmentSettingsBinding(NestedScrollView rootView, LinearLayout llSettings) {
    this.rootView = rootView;
    this.llSettings = llSettings;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_settings;
      // The search starts at the scroll view, so the list may sit at any depth beneath it.
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }
      // The root must be a NestedScrollView; any other root type fails this cast.
      return new FragmentSettingsBinding((NestedScrollView) rootView, llSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
