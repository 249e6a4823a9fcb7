/*
 * Inflates or wraps the main screen layout and exposes its toolbar, navigation host container and
 * included progress bar as typed fields. Both inflate overloads end in bind, which looks up each
 * required child by id and throws on the first one absent. Only when all are found does it call
 * the private constructor, so every field of a returned object is non-null.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout navHostFragment;

  public final LayoutProgressBarBinding progressBarMain;

  public final MaterialToolbar toolBar;

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for the root, and attaching
    // happens separately below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityMainBinding(ConstraintLayout rootView, FrameLayout navHostFragment,
      LayoutProgressBarBinding progressBarMain, MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.progressBarMain = progressBarMain;
    this.toolBar = toolBar;
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view. Lookups run nav host, then progress bar, then toolbar.
    missingId: {
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      id = R.id.progress_bar_main;
      View viewprogressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (viewprogressBarMain == null) {
        break missingId;
      }
      LayoutProgressBarBinding progressBarMain = LayoutProgressBarBinding.bind(viewprogressBarMain);
      id = R.id.tool_bar;
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragment, progressBarMain, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
