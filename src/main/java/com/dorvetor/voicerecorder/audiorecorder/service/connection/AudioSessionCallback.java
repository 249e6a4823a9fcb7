/*
 * Turns media session commands into player actions. Transport and seek controls go straight to the
 * AudioPlayer the service currently holds. Playing by id, skipping through the playlist and ending
 * the session go to PlayAudioService itself. The player is fetched from the service on every call,
 * so the callback never keeps a player of its own. Stop pauses at once and leaves the rest to a
 * task posted on the main thread.
 */
package com.dorvetor.voicerecorder.audiorecorder.service.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import app.task.TaskRunnable;

import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;

/**
 * The media session's callback: every control of the player, from the screens, the notification
 * or another media controller, lands here and goes on to the service's AudioPlayer.
 */
public class AudioSessionCallback extends MediaSessionCompat.Callback {
  final PlayAudioService service;

  public AudioSessionCallback(PlayAudioService service) {
    this.service = service;
  }

  private AudioPlayer player() {
    return service.getPlayer();
  }

  /** mediaId is the record's id; extras may hold the playlist's ids. */
  @Override
  public void onPlayFromMediaId(String mediaId, Bundle extras) {
    // A non-numeric mediaId makes parseLong throw NumberFormatException; without extras, the
    // playlist passed on is null.
    service.playRecord(Long.parseLong(mediaId),
        extras == null ? null : extras.getLongArray(PlayAudioService.EXTRA_PLAYLIST));
  }

  @Override
  public void onPlay() {
    player().play();
  }

  @Override
  public void onPause() {
    player().pause();
  }

  @Override
  public void onSkipToNext() {
    // One step forward through the playlist; onSkipToPrevious passes -1.
    service.skip(1);
  }

  @Override
  public void onSkipToPrevious() {
    service.skip(-1);
  }

  @Override
  public void onFastForward() {
    player().forward();
  }

  @Override
  public void onRewind() {
    player().rewind();
  }

  @Override
  public void onSeekTo(long position) {
    player().seekTo(position);
  }

  @Override
  public void onSetPlaybackSpeed(float speed) {
    player().setSpeed(speed);
  }

  /** PlayAudioService.ACTION_REPEAT marks A, then B, then clears; ACTION_SILENCE_SKIP toggles. */
  @Override
  public void onCustomAction(String action, Bundle extras) {
    if (PlayAudioService.ACTION_REPEAT.equals(action)) {
      player().toggleRepeat();
    } else if (PlayAudioService.ACTION_SILENCE_SKIP.equals(action)) {
      player().setSkipSilence(!player().isSkipSilence());
    }
  }

  @Override
  public void onStop() {
    player().pause();
    // Posted, so it runs after this callback returns and after the pause has been applied.
    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 19));
  }

  public static void onSessionEnded(AudioSessionCallback callback) {
    callback.service.endSession();
  }
}
