package com.dorvetor.voicerecorder.audiorecorder.player;

import android.content.Context;

/**
 * The records' player. Issue 6 writes it; this holds only what the call receiver calls, so the
 * build compiles until the two meet.
 */
public class AudioPlayer {
  public AudioPlayer(Context context) {
  }

  /** Pauses the record that plays, if any. */
  public void pause() {
  }
}
