/*
 * Holds typed references to the quick player views of a playlist: a MediaSeekBar, a split view,
 * and start and end time labels. inflate adds the playlist_quick_player layout's views into a
 * caller's parent and binds against that parent. bind looks up the four IDs in field order and
 * builds the binding only when every one is present; otherwise it throws, naming the first missing
 * ID.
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

import androidx.viewbinding.ViewBinding;

public final class PlaylistQuickPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediaSeekBar progressBar;

  /**
   * Typed only as View, so the lookup accepts any view class for the split ID.
   */
  @NonNull
  public final View split;

  @NonNull
  public final MaterialTextView tvEndTime;

  @NonNull
  public final MediaProgressTextView tvStartTime;

  private PlaylistQuickPlayerBinding(@NonNull View rootView, @NonNull MediaSeekBar progressBar,
      @NonNull View split, @NonNull MaterialTextView tvEndTime,
      @NonNull MediaProgressTextView tvStartTime) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.split = split;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistQuickPlayerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first miss. For example, if progress_bar and split are found but
    // tv_end_time is not, id is left at R.id.tv_end_time and tv_start_time is never searched.
    missingId: {
      id = R.id.progress_bar;
      MediaSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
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

      // No cast of the root is made, so a parent of any ViewGroup class works.
      return new PlaylistQuickPlayerBinding(rootView, progressBar, split, tvEndTime, tvStartTime);
    }
    // Converts the failing numeric ID to its resource name so the message shows a readable name
    // such as one ending in id/split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlaylistQuickPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the layout has no standalone root here, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches to parent, which is why bind is then run on parent rather than on a
    // returned child.
    inflater.inflate(R.layout.playlist_quick_player, parent);
    return bind(parent);
  }
}
