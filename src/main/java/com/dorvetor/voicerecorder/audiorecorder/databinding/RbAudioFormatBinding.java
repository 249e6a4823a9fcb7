/*
 * Wraps the rb_audio_format layout, whose root is itself a single MaterialRadioButton with no
 * child views to look up. inflate builds it detached, optionally adds it to a parent, and hands it
 * to bind. bind only checks the view for null and casts it.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class RbAudioFormatBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public static RbAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the radio button itself, which bind needs; attaching, when requested,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.rb_audio_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RbAudioFormatBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RbAudioFormatBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only validation; a view of another class
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RbAudioFormatBinding((MaterialRadioButton) rootView);
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }
}
