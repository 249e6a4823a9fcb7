/*
 * Binds the fragment_bottom_playing layout, whose root is itself a BottomPlayerWidget. inflate
 * creates the view and passes it to bind. bind needs no id lookups: it casts the root and stores
 * the same object both as rootView and as bottomPlayer.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.BottomPlayerWidget;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomPlayingBinding implements ViewBinding {
  @NonNull
  private final BottomPlayerWidget rootView;

  @NonNull
  public final BottomPlayerWidget bottomPlayer;

  private FragmentBottomPlayingBinding(@NonNull BottomPlayerWidget rootView,
      @NonNull BottomPlayerWidget bottomPlayer) {
    this.rootView = rootView;
    this.bottomPlayer = bottomPlayer;
  }

  @Override
  @NonNull
  public BottomPlayerWidget getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentBottomPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the widget detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentBottomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentBottomPlayingBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this null check is the only reason bind throws
    // NullPointerException. Its message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BottomPlayerWidget throws ClassCastException here.
    BottomPlayerWidget bottomPlayer = (BottomPlayerWidget) rootView;

    return new FragmentBottomPlayingBinding((BottomPlayerWidget) rootView, bottomPlayer);
  }
}
