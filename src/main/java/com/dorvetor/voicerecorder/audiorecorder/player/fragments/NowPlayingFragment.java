/*
 * Fills the full-screen player from three LiveData streams of the player connection. The playlist
 * and the current record go to a PlaylistAdapter. Each playback state updates the controls, the
 * progress views bound inside this layout, the A-B repeat marks and the disk's rotation. All
 * observers are tied to the view lifecycle.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentNowPlayingBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.PlayerProgressBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.player.adapter.PlaylistAdapter;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.util.ArrayList;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Now playing: the player's controls, its progress (player_progress) with the A-B repeat line, a
 * disk that turns as the record plays, and the playlist, where a click plays that record.
 */
public class NowPlayingFragment
    extends BaseFragment<Object, BaseViewModel, FragmentNowPlayingBinding> {
  @Override
  protected FragmentNowPlayingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentNowPlayingBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    PlayerEntryPoint entryPoint =
        EntryPointAccessors.fromApplication(requireContext(), PlayerEntryPoint.class);
    AudioPlayerConnection connection = entryPoint.audioPlayerConnection();
    // bind reuses progress views already inside this fragment's layout instead of inflating new
    // ones.
    PlayerProgressBinding progress = PlayerProgressBinding.bind(binding.getRoot());
    PlaylistAdapter adapter = new PlaylistAdapter(entryPoint.displayConversion());
    binding.rvPlaylist.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvPlaylist.setAdapter(adapter);
    connection.playlist.observe(getViewLifecycleOwner(),
        list -> adapter.setRecords(list == null ? new ArrayList<>() : list));
    connection.currentRecord.observe(getViewLifecycleOwner(), adapter::setCurrent);
    connection.playbackState.observe(getViewLifecycleOwner(), state -> {
      binding.bottomPlayer.setState(state);
      BottomPlayingFragment.showProgress(progress.progressBar, progress.tvStartTime,
          progress.tvEndTime, state);
      Bundle extras = BottomPlayingFragment.extras(state);
      // Either repeat point reads as -1 when its extra is absent, and both are passed along with
      // the record's duration.
      progress.repeat.setRepeat(extras.getLong(AudioPlayerConnection.EXTRA_REPEAT_START, -1),
          extras.getLong(AudioPlayerConnection.EXTRA_REPEAT_END, -1),
          BottomPlayingFragment.duration(state));
      // The disk turns one degree per 20 ms of position and wraps at 360, a full turn every 7.2 s.
      // For example, 10000 ms gives 500 % 360 = 140 degrees; no state gives 0.
      binding.disk.setRotation(state == null ? 0 : state.getPosition() / 20 % 360);
    });
  }
}
