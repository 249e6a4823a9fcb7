/*
 * Builds the player control row from widget_bottom_player and wires every button to start
 * PlayAudioService with an action intent, so the service, not the view, does the playback work.
 * The tag button opens PinDialog instead. Display goes the other way: the owner passes each new
 * PlaybackStateCompat to setState, which redraws the play image, the speed label and the two
 * toggle buttons.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.WidgetBottomPlayerBinding;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.PinDialog;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;

/**
 * The player's controls (widget_bottom_player): play/pause, previous/next, back/forward, speed
 * up/down, A-B repeat and silence skip, each sent to PlayAudioService, and a note pinned at the
 * position (PinDialog). setState shows the player's state on them.
 */
public class BottomPlayerWidget extends LinearLayout {
  public final WidgetBottomPlayerBinding binding;

  public BottomPlayerWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    // Passing this as parent makes the layout's views children of this vertical LinearLayout.
    binding = WidgetBottomPlayerBinding.inflate(LayoutInflater.from(context), this);
    send(binding.btnPlayPause, PlayAudioService.ACTION_PLAY_PAUSE, 0);
    send(binding.btnPrev, PlayAudioService.ACTION_PREVIOUS, 0);
    send(binding.btnNext, PlayAudioService.ACTION_NEXT, 0);
    send(binding.btnSlowForward, PlayAudioService.ACTION_REWIND, 0);
    send(binding.btnFastForward, PlayAudioService.ACTION_FORWARD, 0);
    send(binding.btnPlaySpeed, PlayAudioService.ACTION_SPEED, 1);
    send(binding.btnCutPlaySpeed, PlayAudioService.ACTION_SPEED, -1);
    send(binding.btnRepeat, PlayAudioService.ACTION_REPEAT, 0);
    send(binding.btnSilentSkip, PlayAudioService.ACTION_SILENCE_SKIP, 0);
    binding.btnAddTag.setOnClickListener(PinDialog::pinCurrent);
  }

  /**
   * Every click builds a new intent carrying EXTRA_STEP. Only the two speed buttons pass a nonzero
   * step, +1 to speed up and -1 to slow down; the others send 0.
   */
  private void send(View button, String action, int step) {
    button.setOnClickListener(view -> getContext().startService(
        PlayAudioService.intent(getContext(), action).putExtra(PlayAudioService.EXTRA_STEP, step)));
  }

  /** Play or pause image, the speed, and repeat and silence skip shown bright while on. */
  public void setState(PlaybackStateCompat state) {
    // A null state shows paused at "1.0x" with repeat and silence skip dimmed. The float speed
    // prints as is, so 1.5 gives "1.5x" and 1 gives "1.0x".
    boolean playing = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    binding.btnPlayPause.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    binding.btnPlaySpeed.setText((state == null ? 1f : state.getPlaybackSpeed()) + "x");
    Bundle extras = state == null ? null : state.getExtras();
    // A missing repeat start reads as -1, so repeat counts as on only when a start position of 0
    // or more was set.
    boolean repeat = extras != null && extras.getLong(AudioPlayerConnection.EXTRA_REPEAT_START, -1) >= 0;
    boolean skip = extras != null && extras.getBoolean(AudioPlayerConnection.EXTRA_SKIP_SILENCE);
    binding.btnRepeat.setAlpha(repeat ? 1f : 0.4f);
    binding.btnSilentSkip.setAlpha(skip ? 1f : 0.4f);
  }
}
