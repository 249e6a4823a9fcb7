/*
 * Drives the mini player at the bottom of the screen from the player connection's playback state.
 * initView adds the progress views into bottomPlayer and opens NowPlayingFragment on a click. On
 * each state change it updates the controls and the progress. The static helpers read position and
 * duration from a state that may be null, and NowPlayingFragment reuses them.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.fragments;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaProgressTextView;
import com.dorvetor.voicerecorder.audiorecorder.base.widget.MediaSeekBar;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentBottomPlayingBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.PlaylistQuickPlayerBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The bottom player under the main screen while a record is in the player: its controls and
 * progress (playlist_quick_player); a click on it opens now playing.
 */
public class BottomPlayingFragment
    extends BaseFragment<Object, BaseViewModel, FragmentBottomPlayingBinding> {
  @Override
  protected FragmentBottomPlayingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentBottomPlayingBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    PlaylistQuickPlayerBinding progress =
        PlaylistQuickPlayerBinding.inflate(getLayoutInflater(), binding.bottomPlayer);
    // Now playing replaces the main content on the back stack, so back returns here.
    binding.bottomPlayer.setOnClickListener(view -> requireActivity().getSupportFragmentManager()
        .beginTransaction().replace(R.id.nav_host_fragment, new NowPlayingFragment())
        .addToBackStack(null).commit());
    EntryPointAccessors.fromApplication(requireContext(), PlayerEntryPoint.class)
        .audioPlayerConnection().playbackState.observe(getViewLifecycleOwner(), state -> {
          binding.bottomPlayer.setState(state);
          showProgress(progress.progressBar, progress.tvStartTime, progress.tvEndTime, state);
        });
  }

  /** The position on the bar and as text, and the record's length. */
  static void showProgress(MediaSeekBar bar, MediaProgressTextView start, TextView end,
      PlaybackStateCompat state) {
    // A null state shows 0; otherwise this is the position as of the state's last update.
    long position = state == null ? 0 : state.getPosition();
    long duration = duration(state);
    bar.setPlayback(position, duration);
    start.setProgress(position);
    // formatElapsedTime takes seconds, so the milliseconds are divided by 1000: 125000 shows as
    // 2:05.
    end.setText(DateUtils.formatElapsedTime(duration / 1000));
  }

  /**
   * A null state, or one without extras, gives the empty bundle, so every read falls back to its
   * default.
   */
  static Bundle extras(PlaybackStateCompat state) {
    return state == null || state.getExtras() == null ? Bundle.EMPTY : state.getExtras();
  }

  /**
   * Length in milliseconds from the EXTRA_DURATION extra; 0 when the state or the extra is
   * missing.
   */
  static long duration(PlaybackStateCompat state) {
    return extras(state).getLong(AudioPlayerConnection.EXTRA_DURATION);
  }
}
