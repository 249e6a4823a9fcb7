/*
 * Binds the fragment_now_playing layout by holding nine child views under a ConstraintLayout root:
 * a banner ad, a bottom player, a shadow view, an image, a seek bar, a repeat view, a playlist
 * RecyclerView and start and end time text views. inflate creates the tree and passes it to bind.
 * bind resolves the children by id in declaration order and throws, naming the first missing id,
 * if any lookup fails. The private constructor is reached only with all nine non-null.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.TiciBannerAdView;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.BottomPlayerWidget;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaProgressTextView;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaSeekBar;
import com.dorvetor.voicerecorder.audiorecorder.player.customview.RepeatLineView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNowPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TiciBannerAdView bannerAd;

  @NonNull
  public final BottomPlayerWidget bottomPlayer;

  /**
   * Typed as plain View, so its lookup has no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatImageView disk;

  @NonNull
  public final MediaSeekBar progressBar;

  @NonNull
  public final RepeatLineView repeat;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final MaterialTextView tvEndTime;

  @NonNull
  public final MediaProgressTextView tvStartTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentNowPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TiciBannerAdView bannerAd, @NonNull BottomPlayerWidget bottomPlayer,
      @NonNull View bottomShadow, @NonNull AppCompatImageView disk,
      @NonNull MediaSeekBar progressBar, @NonNull RepeatLineView repeat,
      @NonNull RecyclerView rvPlaylist, @NonNull MaterialTextView tvEndTime,
      @NonNull MediaProgressTextView tvStartTime) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomPlayer = bottomPlayer;
    this.bottomShadow = bottomShadow;
    this.disk = disk;
    this.progressBar = progressBar;
    this.repeat = repeat;
    this.rvPlaylist = rvPlaylist;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentNowPlayingBinding bind(@NonNull View view) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The order is fixed: with bottom_shadow and tv_end_time both absent, the break at
    // bottom_shadow comes first and it is the one reported.
    missingId: {
      id = R.id.banner_ad;
      TiciBannerAdView bannerAd = (TiciBannerAdView) ViewBindings.findChildViewById(view, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_player;
      BottomPlayerWidget bottomPlayer = (BottomPlayerWidget) ViewBindings.findChildViewById(view, id);
      if (bottomPlayer == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      // No cast here, so only a missing id can fail this step. For every other child, a view of
      // the wrong class throws ClassCastException instead.
      View bottomShadow = ViewBindings.findChildViewById(view, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.disk;
      AppCompatImageView disk = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (disk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MediaSeekBar progressBar = (MediaSeekBar) ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat;
      RepeatLineView repeat = (RepeatLineView) ViewBindings.findChildViewById(view, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MaterialTextView tvEndTime = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      // The view must be the MediaProgressTextView subclass, not just a text view, or this cast
      // fails.
      MediaProgressTextView tvStartTime =
          (MediaProgressTextView) ViewBindings.findChildViewById(view, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed once all nine children exist.
      return new FragmentNowPlayingBinding((ConstraintLayout) view, bannerAd, bottomPlayer,
          bottomShadow, disk, progressBar, repeat, rvPlaylist, tvEndTime, tvStartTime);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/name form for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
