/*
 * Gives typed access to the views of the playlist row layout: an image, a nested RecyclerView and
 * two text views under a ConstraintLayout root. Both inflate methods end in bind, which looks up
 * each child by id in a fixed order and passes the four views and the root to the private
 * constructor. A missing child stops the lookup at the first gap and raises a NullPointerException
 * naming that id, so a caller gets either every field non-null or no binding at all.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPlaylistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgNowPlaying;

  public final RecyclerView rvPinNote;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvTitle;

  private ItemPlaylistBinding(ConstraintLayout rootView, AppCompatImageView imgNowPlaying,
      RecyclerView rvPinNote, AppCompatTextView tvDuration, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgNowPlaying = imgNowPlaying;
    this.rvPinNote = rvPinNote;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // done separately below, so bind always receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlaylistBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_now_playing;
      AppCompatImageView imgNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imgNowPlaying == null) {
        break missingId;
      }

      id = R.id.rv_pin_note;
      RecyclerView rvPinNote = ViewBindings.findChildViewById(rootView, id);
      if (rvPinNote == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, imgNowPlaying, rvPinNote,
          tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
