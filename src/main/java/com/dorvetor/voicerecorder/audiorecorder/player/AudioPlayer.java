/*
 * Wraps one MediaPlayer that is created on the first load and reset for each later record.
 * Preparing is asynchronous: before onPrepared, play only records the wish and seeks are ignored.
 * While playing, a main-looper Handler runs tick every TICK ms to keep the A-B loop and to jump
 * over silent stretches. A background thread finds those stretches by scanning WAV samples. Every
 * change ends in notifyChanged, so the listener reads the new state back through the getters.
 * stepSpeed, repeatRange and findSilences hold no state.
 */
package com.dorvetor.voicerecorder.audiorecorder.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays one record at a time on the platform media player: play, pause, seek, speed, A-B repeat
 * and silence skip. Its owner (PlayAudioService) hears of every change through the Listener, so
 * others, such as the incoming-call receiver, may pause it directly.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {
  /** The speeds the speed buttons step through. */
  public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

  /** How far forward and back jump, ms. */
  public static final long SEEK_STEP = 5000;

  /** The shortest A-B stretch, ms. */
  public static final long MIN_REPEAT = 1000;

  /** A stretch this long (ms) under SILENCE_LEVEL counts as silence. */
  static final long MIN_SILENCE = 1000;

  static final int SILENCE_LEVEL = 500;

  /**
   * Each analysed window is this many ms long. A window counts as silent only if every sample in
   * it is, so silence edges are found to this precision.
   */
  static final int SILENCE_WINDOW = 50;

  static final long TICK = 200;

  public interface Listener {
    /** The record, the state, the position or a setting changed. */
    void onPlayerChanged();

    /** The record played to its end. */
    void onCompletion();
  }

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable ticker = this::tick;

  private MediaPlayer mediaPlayer;

  private Listener listener;

  private AudioRecordWithTag record;

  private boolean prepared;

  private boolean playWhenReady;

  private float speed = 1f;

  /**
   * Marks in ms, -1 when unset. repeatEnd is set only together with repeatStart, so repeatEnd >= 0
   * means a full A-B loop is active.
   */
  private long repeatStart = -1;

  private long repeatEnd = -1;

  private boolean skipSilence;

  private List<long[]> silences = Collections.emptyList();

  public AudioPlayer(Context context) {
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /** Prepares this record in place of the one before and plays it once ready if play is set. */
  public void load(AudioRecordWithTag record, boolean play) {
    // Stops the tick chain, so no tick runs against the old record or an unprepared player.
    handler.removeCallbacks(ticker);
    this.record = record;
    prepared = false;
    playWhenReady = play;
    repeatStart = -1;
    repeatEnd = -1;
    silences = Collections.emptyList();
    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setOnPreparedListener(this);
      mediaPlayer.setOnCompletionListener(this);
    } else {
      mediaPlayer.reset();
    }
    try {
      mediaPlayer.setDataSource(record.record.path);
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      Log.e("AudioPlayer", "cannot open " + record.record.path, e);
      // A record that cannot be opened leaves the player empty: isLoading is false, and
      // scanSilences does nothing.
      this.record = null;
    }
    // The scan starts before preparing finishes and fills silences later, only if this record is
    // still loaded.
    scanSilences();
    notifyChanged();
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    prepared = true;
    if (playWhenReady) {
      play();
    } else {
      notifyChanged();
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    handler.removeCallbacks(ticker);
    // With a loop set, reaching the end restarts from A instead of reporting completion; this
    // covers a B at the very end that tick may not reach.
    if (repeatEnd >= 0) {
      mediaPlayer.seekTo((int) repeatStart);
      play();
    } else if (listener != null) {
      listener.onCompletion();
    }
  }

  public void play() {
    playWhenReady = true;
    if (!prepared) {
      return;
    }
    mediaPlayer.start();
    applySpeed();
    handler.removeCallbacks(ticker);
    // Removing the callback first keeps a single tick chain even when play is called while already
    // playing.
    handler.postDelayed(ticker, TICK);
    notifyChanged();
  }

  public void pause() {
    playWhenReady = false;
    if (isPlaying()) {
      mediaPlayer.pause();
    }
    handler.removeCallbacks(ticker);
    notifyChanged();
  }

  /** Lets the record go; the player is empty until the next load. */
  public void release() {
    handler.removeCallbacks(ticker);
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    record = null;
    prepared = false;
    notifyChanged();
  }

  public void seekTo(long position) {
    if (prepared) {
      // The position is clamped to 0..duration; e.g. a rewind at 3000 ms asks for -2000 and lands
      // on 0.
      mediaPlayer.seekTo((int) Math.max(0, Math.min(position, getDuration())));
      notifyChanged();
    }
  }

  public void forward() {
    seekTo(getPosition() + SEEK_STEP);
  }

  public void rewind() {
    seekTo(getPosition() - SEEK_STEP);
  }

  public AudioRecordWithTag getRecord() {
    return record;
  }

  public boolean isPlaying() {
    return prepared && mediaPlayer.isPlaying();
  }

  public boolean isLoading() {
    return record != null && !prepared;
  }

  public long getPosition() {
    return prepared ? mediaPlayer.getCurrentPosition() : 0;
  }

  public long getDuration() {
    return prepared ? mediaPlayer.getDuration() : record == null ? 0 : record.record.duration;
  }

  public float getSpeed() {
    return speed;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
    applySpeed();
    notifyChanged();
  }

  /** The next speed of SPEEDS up (step 1) or down (step -1) from this one, kept within SPEEDS. */
  public static float stepSpeed(float current, int step) {
    // Finds the first entry not below current, or the last entry, then steps from there. For
    // example, with current 1.1, i stops at 1.25: up returns 1.25 because it is already above 1.1,
    // and down returns 1. With current 1, up returns 1.25. With current 2, up gives index 6, which
    // the clamp brings back to 2.
    int i = 0;
    while (i < SPEEDS.length - 1 && SPEEDS[i] < current) {
      i++;
    }
    if (step > 0 && SPEEDS[i] <= current) {
      i++;
    } else if (step < 0) {
      i--;
    }
    return SPEEDS[Math.max(0, Math.min(i, SPEEDS.length - 1))];
  }

  private void applySpeed() {
    // A speed set while paused would start the platform player, so it waits for play().
    if (Build.VERSION.SDK_INT >= 23 && isPlaying()) {
      mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
  }

  public long getRepeatStart() {
    return repeatStart;
  }

  public long getRepeatEnd() {
    return repeatEnd;
  }

  /** The first press marks A at the position, the second B, the third clears both. */
  public void toggleRepeat() {
    if (repeatStart < 0) {
      repeatStart = getPosition();
    } else if (repeatEnd < 0) {
      long[] range = repeatRange(repeatStart, getPosition(), getDuration());
      repeatStart = range[0];
      repeatEnd = range[1];
    } else {
      repeatStart = -1;
      repeatEnd = -1;
    }
    notifyChanged();
  }

  /** The A-B stretch between two marks: in order, at least MIN_REPEAT long, within the record. */
  public static long[] repeatRange(long a, long b, long duration) {
    // e.g. a=8000, b=7600, duration 8500: start is 7600 and end is max(8000, 8600)=8600. That is
    // past 8500, so end becomes 8500 and start becomes min(7600, 7500)=7500. A record shorter than
    // MIN_REPEAT gives start 0 and end at its duration.
    long start = Math.min(a, b);
    long end = Math.max(Math.max(a, b), start + MIN_REPEAT);
    if (end > duration) {
      end = duration;
      start = Math.max(0, Math.min(start, end - MIN_REPEAT));
    }
    return new long[] {start, end};
  }

  public boolean isSkipSilence() {
    return skipSilence;
  }

  public void setSkipSilence(boolean skipSilence) {
    this.skipSilence = skipSilence;
    // Turning skipping on starts a scan of the current record; turning it off keeps the old list,
    // which tick then ignores.
    scanSilences();
    notifyChanged();
  }

  private void tick() {
    long position = getPosition();
    if (repeatEnd >= 0 && position >= repeatEnd) {
      mediaPlayer.seekTo((int) repeatStart);
    } else if (skipSilence) {
      for (long[] silence : silences) {
        if (position >= silence[0] && position < silence[1]) {
          mediaPlayer.seekTo((int) silence[1]);
          break;
        }
      }
    }
    notifyChanged();
    // With a loop set, the next tick comes no later than B; e.g. 80 ms before B it runs in 80 ms
    // instead of 200. The chain reposts itself until pause, load, release or onCompletion removes
    // it.
    long untilEnd = repeatEnd - getPosition();
    handler.postDelayed(ticker, repeatEnd >= 0 && untilEnd > 0 ? Math.min(TICK, untilEnd) : TICK);
  }

  private void scanSilences() {
    if (!skipSilence || record == null) {
      return;
    }
    // The record is captured so the result can be dropped if another record has been loaded by the
    // time the scan ends.
    AudioRecordWithTag scanned = record;
    new Thread(() -> {
      List<long[]> found = findSilences(new File(scanned.record.path));
      handler.post(() -> {
        if (record == scanned) {
          silences = found;
        }
      });
    }, "silence-scan").start();
  }

  /**
   * The silent stretches {start, end} (ms) of a 16-bit PCM WAV file: at least MIN_SILENCE long,
   * every sample under SILENCE_LEVEL. Other files have none that can be found without a decoder.
   */
  public static List<long[]> findSilences(File file) {
    List<long[]> found = new ArrayList<>();
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
      byte[] id = new byte[4];
      in.readFully(id);
      in.skipBytes(4);
      byte[] wave = new byte[4];
      in.readFully(wave);
      if (!"RIFFWAVE".equals(new String(id, StandardCharsets.US_ASCII)
          + new String(wave, StandardCharsets.US_ASCII))) {
        return found;
      }
      int format = 0;
      int channels = 0;
      int rate = 0;
      int bits = 0;
      while (true) {
        in.readFully(id);
        // WAV fields are little-endian while DataInputStream reads big-endian, hence reverseBytes.
        int size = Integer.reverseBytes(in.readInt());
        String chunk = new String(id, StandardCharsets.US_ASCII);
        if (chunk.equals("data")) {
          break;
        } else if (chunk.equals("fmt ")) {
          format = Short.reverseBytes(in.readShort());
          channels = Short.reverseBytes(in.readShort());
          rate = Integer.reverseBytes(in.readInt());
          // Skips the byte rate and block align to reach bits per sample, then skips whatever the
          // chunk holds beyond its first 16 bytes.
          in.skipBytes(6);
          bits = Short.reverseBytes(in.readShort());
          in.skipBytes(size - 16);
        } else {
          // Chunks are padded to an even length, so an odd size skips one more byte.
          in.skipBytes(size + (size & 1));
        }
      }
      // Only uncompressed PCM (format 1) at 16 bits is scanned; anything else returns the empty
      // list.
      if (format != 1 || bits != 16 || channels < 1 || rate < 1) {
        return found;
      }
      int frameSize = channels * 2;
      // Each window holds SILENCE_WINDOW ms of whole frames; e.g. 44100 Hz stereo gives 2205
      // frames of 4 bytes, which is 8820 bytes.
      byte[] window = new byte[rate * SILENCE_WINDOW / 1000 * frameSize];
      long frames = 0;
      long silentFrom = -1;
      int read;
      while ((read = readWindow(in, window)) >= frameSize) {
        boolean silent = true;
        // Samples of all channels are checked, and the loop stops at the first loud one.
        for (int i = 0; i + 1 < read && silent; i += 2) {
          // Builds the signed little-endian sample: the low byte is masked, and the high byte is
          // shifted with its sign.
          silent = Math.abs((short) ((window[i] & 0xff) | (window[i + 1] << 8))) < SILENCE_LEVEL;
        }
        long time = frames * 1000 / rate;
        if (silent && silentFrom < 0) {
          silentFrom = time;
        } else if (!silent && silentFrom >= 0) {
          addSilence(found, silentFrom, time);
          silentFrom = -1;
        }
        frames += read / frameSize;
      }
      // A silence that runs to the end of the file is closed at the file's end.
      if (silentFrom >= 0) {
        addSilence(found, silentFrom, frames * 1000 / rate);
      }
    } catch (IOException e) {
      // Not a readable WAV file: nothing to skip.
    }
    return found;
  }

  private static void addSilence(List<long[]> found, long start, long end) {
    if (end - start >= MIN_SILENCE) {
      found.add(new long[] {start, end});
    }
  }

  private static int readWindow(DataInputStream in, byte[] window) throws IOException {
    int total = 0;
    int read;
    // Keeps reading until the window is full or the stream ends, since one read may return fewer
    // bytes.
    while (total < window.length && (read = in.read(window, total, window.length - total)) > 0) {
      total += read;
    }
    return total;
  }

  private void notifyChanged() {
    if (listener != null) {
      listener.onPlayerChanged();
    }
  }
}
