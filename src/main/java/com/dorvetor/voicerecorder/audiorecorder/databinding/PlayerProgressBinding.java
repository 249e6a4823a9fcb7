/*
 * Holds typed references to the player progress views: a MediaSeekBar, a RepeatLineView, and start
 * and end time labels. The layout is inflated directly into a caller's parent. bind then searches
 * that parent for the four IDs, so the parent serves as the root. Each field is set once and is
 * non-null after bind returns; if any view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaProgressTextView;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaSeekBar;
import com.dorvetor.voicerecorder.audiorecorder.player.customview.RepeatLineView;

import androidx.viewbinding.ViewBinding;

public final class PlayerProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediaSeekBar progressBar;

  @NonNull
  public final RepeatLineView repeat;

  @NonNull
  public final MaterialTextView tvEndTime;

  @NonNull
  public final MediaProgressTextView tvStartTime;

  private PlayerProgressBinding(@NonNull View rootView, @NonNull MediaSeekBar progressBar,
      @NonNull RepeatLineView repeat, @NonNull MaterialTextView tvEndTime,
      @NonNull MediaProgressTextView tvStartTime) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.repeat = repeat;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // The labelled block lets every failed lookup break out to one shared error path. id is
    // reassigned before each search, so at any break it names the view that was just missing.
    missingId: {
      id = R.id.progress_bar;
      MediaSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat;
      RepeatLineView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MaterialTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MediaProgressTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is stored uncast, so it may be any
      // View.
      return new PlayerProgressBinding(rootView, progressBar, repeat, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once because there is no separate layout root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value, which is parent itself, is not
    // kept.
    inflater.inflate(R.layout.player_progress, parent);
    return bind(parent);
  }
}
