/*
 * Wraps the progress bar layout, whose FrameLayout root is the only view exposed; no child is
 * looked up by id. inflate builds the view, optionally adds it to a parent and passes it to bind.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutProgressBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  private LayoutProgressBarBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutProgressBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProgressBarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, bind only guards against null and casts, so a root that is not a
    // FrameLayout throws ClassCastException.
    return new LayoutProgressBarBinding((FrameLayout) rootView);
  }
}
