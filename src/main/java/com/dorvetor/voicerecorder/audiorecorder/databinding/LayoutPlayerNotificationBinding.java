/*
 * Binds the player notification layout, a LinearLayout holding previous, play/pause and next image
 * views plus two text views. Both inflate overloads inflate it detached, add it to a parent only
 * on request, and hand the result to bind. bind fetches the five children by id and stops at the
 * first missing one with a NullPointerException carrying its resource name. On success it wraps
 * the five children together with the root.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerNotificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind enforces by a cast; a layout with another root type fails
   * there.
   */
  private final LinearLayout rootView;

  public final ImageView btnNext;

  public final ImageView btnPausePlay;

  public final ImageView btnPrevious;

  public final TextView tvFilename;

  public final TextView tvTitle;

  private LayoutPlayerNotificationBinding(LinearLayout rootView, ImageView btnNext,
      ImageView btnPausePlay, ImageView btnPrevious, TextView tvFilename, TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPausePlay = btnPausePlay;
    this.btnPrevious = btnPrevious;
    this.tvFilename = tvFilename;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view with no parent to take layout params from.
   */
  public static LayoutPlayerNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs. The
    // addView call afterwards does the attaching, and it throws if asked to attach to a null
    // parent.
    View root = inflater.inflate(R.layout.layout_player_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerNotificationBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Checked after btnNext, so a layout lacking both reports only btn_next.
      id = R.id.btn_pause_play;
      ImageView btnPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPlayerNotificationBinding((LinearLayout) rootView, btnNext, btnPausePlay,
          btnPrevious, tvFilename, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
