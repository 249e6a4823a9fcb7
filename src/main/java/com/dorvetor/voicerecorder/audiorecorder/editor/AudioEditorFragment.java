/*
 * Lets the user preview a record, narrow a start and end window in one-second steps, and start a
 * trim or a join through EditAudioService. initView takes its dependencies from PlayerEntryPoint,
 * builds a private AudioPlayer and the two time rows, then puts the requested record into
 * AudioEditorConnection.record and observes it alongside this fragment's own LiveData. The preview
 * reports through onPlayerChanged, which feeds position, playbackState and metadata, and the
 * static handlers update the views and the range from those values. start, end and duration are in
 * milliseconds, and setRange keeps both times within 0..duration.
 */
package com.dorvetor.voicerecorder.audiorecorder.editor;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentAudioEditorBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.LayoutEditTimeBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.EditAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The audio editor: previews a record on a player of its own, sets the start and end of a range
 * with layout_edit_time's buttons, and has EditAudioService trim the record to the range or join
 * a second record after it. The record each edit makes comes back through AudioEditorConnection
 * and opens here.
 */
public class AudioEditorFragment extends Hilt_AudioEditorFragment<Object, BaseViewModel, FragmentAudioEditorBinding>
    implements AudioPlayer.Listener {
  /**
   * Bundle key written by newInstance and read once in initView to load the record.
   */
  static final String ARG_RECORD_ID = "record_id";

  /** How far a time button moves the start or the end, ms. */
  static final long STEP = 1000;

  /** The preview's position (s), its state, and its title and length as the player measured it. */
  final MutableLiveData<Float> position = new MutableLiveData<>();

  final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>();

  final MutableLiveData<MediaMetadataCompat> metadata = new MutableLiveData<>();

  AudioEditorConnection connection;

  AppRepository repository;

  AudioPlayer preview;

  LayoutEditTimeBinding startTime;

  LayoutEditTimeBinding endTime;

  AudioRecordFile record;

  /**
   * Start of the range in ms, clamped to 0..duration by setRange independently of end.
   */
  long start;

  long end;

  /**
   * Upper bound for both times: first the stored duration of the record, then the length the
   * preview measured once loaded.
   */
  long duration;

  /**
   * Set once metadata has been published for the loaded record, so it is published only once per
   * record; onRecordChanged clears it before each load.
   */
  boolean measured;

  /** The editor of this record, for MainActivity's back stack. */
  public static AudioEditorFragment newInstance(long recordId) {
    Bundle args = new Bundle();
    args.putLong(ARG_RECORD_ID, recordId);
    AudioEditorFragment fragment = new AudioEditorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected FragmentAudioEditorBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentAudioEditorBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void initView() {
    // Dependencies are fetched from the application component here and must be assigned before any
    // listener or observer below can fire.
    PlayerEntryPoint entryPoint = EntryPointAccessors.fromApplication(requireContext(), PlayerEntryPoint.class);
    connection = entryPoint.audioEditorConnection();
    repository = entryPoint.appRepository();
    preview = new AudioPlayer(requireContext());
    preview.setListener(this);
    startTime = LayoutEditTimeBinding.inflate(getLayoutInflater(), binding.layoutStart);
    endTime = LayoutEditTimeBinding.inflate(getLayoutInflater(), binding.layoutEnd);
    startTime.tvTitle.setText(R.string.start);
    endTime.tvTitle.setText(R.string.end);
    // Each button moves one bound by STEP and passes both through setRange, which clamps; e.g.
    // start 500 decreased gives -500, stored as 0.
    startTime.btnDecrease.setOnClickListener(view -> setRange(start - STEP, end));
    startTime.btnIncrease.setOnClickListener(view -> setRange(start + STEP, end));
    endTime.btnDecrease.setOnClickListener(view -> setRange(start, end - STEP));
    endTime.btnIncrease.setOnClickListener(view -> setRange(start, end + STEP));
    binding.btnPlay.setOnClickListener(view -> togglePreview());
    // The record id comes from the record set by onRecordChanged, and the current start and end
    // are passed in ms.
    binding.btnTrim.setOnClickListener(view -> EditAudioService.trim(requireContext(), record.id, start, end));
    binding.btnJoin.setOnClickListener(view -> pickSecond());
    // The record is set before any observer is attached; LiveData delivers its latest value to a
    // new observer once the view lifecycle is started, so the record observer still receives it.
    connection.record.setValue(repository.getRecord(requireArguments().getLong(ARG_RECORD_ID)));
    LifecycleOwner owner = getViewLifecycleOwner();
    // The observers are tied to the view lifecycle, so they stop when the view is destroyed, and a
    // recreated view registers fresh ones.
    position.observe(owner, new AudioEditorObserver(this, 0));
    playbackState.observe(owner, new AudioEditorObserver(this, 1));
    connection.processing.observe(owner, new AudioEditorObserver(this, 2));
    connection.record.observe(owner, new AudioEditorObserver(this, 3));
    metadata.observe(owner, new AudioEditorObserver(this, 4));
  }

  @Override
  public void onDestroyView() {
    // The preview was created for this view in initView, so it is released before the view goes.
    preview.release();
    super.onDestroyView();
  }

  /** Keeps both times within the record; the service refuses an end that is not after the start. */
  void setRange(long start, long end) {
    // Worked example with duration 65000: an end of 66000 becomes min(66000, 65000) = 65000, and a
    // start of -500 becomes max(0, -500) = 0.
    this.start = Math.max(0, Math.min(start, duration));
    this.end = Math.max(0, Math.min(end, duration));
    // Integer division drops the milliseconds, so 65000 ms shows as 01:05.
    startTime.tvTime.setText(DateUtils.formatElapsedTime(this.start / 1000));
    endTime.tvTime.setText(DateUtils.formatElapsedTime(this.end / 1000));
  }

  /** Plays the range from its start, or pauses. */
  void togglePreview() {
    if (preview.isPlaying()) {
      preview.pause();
      return;
    }
    // Playing from outside [start, end) restarts at start; e.g. with start 5000 and end 20000, a
    // position of 20000 seeks to 5000 before playing.
    if (preview.getPosition() < start || preview.getPosition() >= end) {
      preview.seekTo(start);
    }
    preview.play();
  }

  /** A plain list of the saved records; the one picked is joined after this one. */
  void pickSecond() {
    // names is built in the same order as records, so the index the dialog reports picks the
    // matching record; with no records the dialog shows only its title.
    List<AudioRecordFile> records = repository.getRecordFiles();
    String[] names = new String[records.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = records.get(i).name;
    }
    new AlertDialog.Builder(requireContext()).setTitle(R.string.join_with).setItems(names,
        (dialog, which) -> EditAudioService.join(requireContext(), record.id, records.get(which).id)).show();
  }

  @Override
  public void onPlayerChanged() {
    long at = preview.getPosition();
    // Stops the preview at the end bound without moving it back, so the next play goes through the
    // seek to start in togglePreview.
    if (preview.isPlaying() && at >= end) {
      preview.pause();
      return;
    }
    // Metadata is published only once per record, after loading has ended, and its duration then
    // replaces the stored one through onSessionDataChanged.
    if (!measured && preview.getRecord() != null && !preview.isLoading()) {
      measured = true;
      metadata.setValue(new MediaMetadataCompat.Builder()
          .putString(MediaMetadataCompat.METADATA_KEY_TITLE, preview.getRecord().record.name)
          .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, preview.getDuration()).build());
    }
    // Milliseconds become seconds as a float: 2500 ms gives 2.5f, which onPositionChanged shows as
    // 00:02.
    position.setValue(at / 1000f);
    // The state carries the position in ms and a playback speed of 1.
    playbackState.setValue(new PlaybackStateCompat.Builder().setState(preview.isPlaying()
        ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, at, 1f).build());
  }

  @Override
  public void onCompletion() {
    // Pausing leaves the position at the end, so togglePreview seeks back to start on the next
    // play.
    preview.pause();
  }

  /** The preview's position, in seconds. */
  public static void onPositionChanged(AudioEditorFragment fragment, Float seconds) {
    // longValue truncates, so 2.9 seconds still shows as 00:02.
    fragment.binding.tvPosition.setText(DateUtils.formatElapsedTime(seconds.longValue()));
  }

  public static void onPlaybackStateChanged(AudioEditorFragment fragment, PlaybackStateCompat state) {
    fragment.binding.btnPlay.setImageResource(state.getState() == PlaybackStateCompat.STATE_PLAYING
        ? R.drawable.ic_pause : R.drawable.ic_play);
  }

  /** While a service edits or converts, the progress shows and trim and join wait. */
  public static void onFlagChanged(AudioEditorFragment fragment, Boolean processing) {
    fragment.binding.progressBar.setVisibility(processing ? View.VISIBLE : View.GONE);
    // Trim and join are disabled together with the progress showing, so a second edit cannot start
    // while one runs.
    fragment.binding.btnTrim.setEnabled(!processing);
    fragment.binding.btnJoin.setEnabled(!processing);
  }

  /** A record opens: the range is all of it until the preview has measured it. */
  public static void onRecordChanged(AudioEditorFragment fragment, AudioRecordWithTag record) {
    fragment.record = record.record;
    fragment.binding.tvName.setText(record.record.name);
    fragment.duration = record.record.duration;
    // The range is reset to the whole record using the stored duration; measured is then cleared
    // before the load, so the new load publishes metadata again.
    fragment.setRange(0, fragment.duration);
    fragment.measured = false;
    fragment.preview.load(record, false);
  }

  /** The preview's length bounds the range. */
  public static void onSessionDataChanged(AudioEditorFragment fragment, MediaMetadataCompat metadata) {
    // Clamping again with the measured length pulls the bounds in when the stored duration was
    // longer; e.g. stored 65000 and measured 64200 move an end of 65000 to 64200.
    fragment.duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
    fragment.setRange(fragment.start, fragment.end);
  }
}
