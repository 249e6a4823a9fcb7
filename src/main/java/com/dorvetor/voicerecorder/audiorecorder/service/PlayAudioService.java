package com.dorvetor.voicerecorder.audiorecorder.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioSessionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the records: a media browser service whose media session takes every control through
 * AudioSessionCallback. The screens and the notification send controls as intents of the ACTION_
 * names; the player's state goes to the session, the notification (layout_player_notification)
 * and AudioPlayerConnection.
 */
public class PlayAudioService extends Hilt_PlayAudioService implements AudioPlayer.Listener {
  public static final String ACTION_PLAY_RECORD = "player.PLAY_RECORD";

  public static final String ACTION_PLAY_PAUSE = "player.PLAY_PAUSE";

  public static final String ACTION_NEXT = "player.NEXT";

  public static final String ACTION_PREVIOUS = "player.PREVIOUS";

  public static final String ACTION_FORWARD = "player.FORWARD";

  public static final String ACTION_REWIND = "player.REWIND";

  /** Seeks to EXTRA_POSITION. */
  public static final String ACTION_SEEK = "player.SEEK";

  /** Steps the speed up, or down with EXTRA_STEP -1. */
  public static final String ACTION_SPEED = "player.SPEED";

  public static final String ACTION_REPEAT = "player.REPEAT";

  public static final String ACTION_SILENCE_SKIP = "player.SILENCE_SKIP";

  public static final String ACTION_STOP = "player.STOP";

  public static final String EXTRA_RECORD_ID = "record_id";

  /** The ids of the records to move through, in order. */
  public static final String EXTRA_PLAYLIST = "playlist";

  public static final String EXTRA_POSITION = "position";

  public static final String EXTRA_STEP = "step";

  static final String CHANNEL_ID = "player";

  static final int NOTIFICATION_ID = 2;

  static final String MEDIA_ROOT = "records";

  AudioPlayer mPlayer;

  AppRepository appRepository;

  SharedPrefersManager preference;

  AudioPlayerConnection audioPlayerConnection;

  MediaSessionCompat mediaSession;

  private AudioSessionCallback sessionCallback;

  private final List<AudioRecordWithTag> playlist = new ArrayList<>();

  private int notifiedState = -1;

  /** An intent that sends this control to the service, starting it when needed. */
  public static Intent intent(Context context, String action) {
    return new Intent(context, PlayAudioService.class).setAction(action);
  }

  /** Plays the record with this id, then moves through the playlist's records. */
  public static void play(Context context, long recordId, long[] playlist) {
    context.startService(intent(context, ACTION_PLAY_RECORD).putExtra(EXTRA_RECORD_ID, recordId)
        .putExtra(EXTRA_PLAYLIST, playlist));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mediaSession = new MediaSessionCompat(this, "PlayAudioService");
    sessionCallback = new AudioSessionCallback(this);
    mediaSession.setCallback(sessionCallback);
    setSessionToken(mediaSession.getSessionToken());
    mPlayer.setListener(this);
    // The player starts at the speed and with the silence skip the settings hold.
    mPlayer.setSpeed(preference.getPlaySpeed());
    mPlayer.setSkipSilence(preference.isSkipSilence());
    NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat
        .Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
        .setName(getString(R.string.now_playing)).build());
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
    switch (action) {
      case ACTION_PLAY_RECORD:
        sessionCallback.onPlayFromMediaId(String.valueOf(intent.getLongExtra(EXTRA_RECORD_ID, -1)),
            intent.getExtras());
        break;
      case ACTION_PLAY_PAUSE:
        if (mPlayer.isPlaying()) {
          sessionCallback.onPause();
        } else {
          sessionCallback.onPlay();
        }
        break;
      case ACTION_NEXT:
        sessionCallback.onSkipToNext();
        break;
      case ACTION_PREVIOUS:
        sessionCallback.onSkipToPrevious();
        break;
      case ACTION_FORWARD:
        sessionCallback.onFastForward();
        break;
      case ACTION_REWIND:
        sessionCallback.onRewind();
        break;
      case ACTION_SEEK:
        sessionCallback.onSeekTo(intent.getLongExtra(EXTRA_POSITION, 0));
        break;
      case ACTION_SPEED:
        sessionCallback.onSetPlaybackSpeed(
            AudioPlayer.stepSpeed(mPlayer.getSpeed(), intent.getIntExtra(EXTRA_STEP, 1)));
        break;
      case ACTION_REPEAT:
      case ACTION_SILENCE_SKIP:
        sessionCallback.onCustomAction(action, null);
        break;
      case ACTION_STOP:
        sessionCallback.onStop();
        break;
      default:
        break;
    }
    return START_NOT_STICKY;
  }

  public AudioPlayer getPlayer() {
    return mPlayer;
  }

  /** Plays the record with this id; previous and next move through the records of these ids. */
  public void playRecord(long recordId, long[] ids) {
    playlist.clear();
    for (long id : ids == null ? new long[] {recordId} : ids) {
      AudioRecordWithTag record = appRepository.getRecord(id);
      if (record != null) {
        playlist.add(record);
      }
    }
    audioPlayerConnection.playlist.setValue(new ArrayList<>(playlist));
    AudioRecordWithTag record = appRepository.getRecord(recordId);
    if (record != null) {
      load(record);
    }
  }

  /** Moves by step records through the playlist; nothing past its ends. */
  public void skip(int step) {
    int index = indexOf(mPlayer.getRecord()) + step;
    if (mPlayer.getRecord() != null && index >= 0 && index < playlist.size()) {
      load(playlist.get(index));
    }
  }

  private int indexOf(AudioRecordWithTag record) {
    for (int i = 0; record != null && i < playlist.size(); i++) {
      if (playlist.get(i).record.id == record.record.id) {
        return i;
      }
    }
    return -1;
  }

  private void load(AudioRecordWithTag record) {
    mediaSession.setActive(true);
    mediaSession.setMetadata(new MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(record.record.id))
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, record.record.name)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, record.record.duration).build());
    audioPlayerConnection.currentRecord.setValue(record);
    mPlayer.load(record, true);
  }

  /** Ends the session: the player lets its record go and the service stops. */
  public void endSession() {
    mPlayer.release();
    mediaSession.setActive(false);
    audioPlayerConnection.currentRecord.setValue(null);
    stopForeground(true);
    stopSelf();
  }

  @Override
  public void onPlayerChanged() {
    AudioRecordWithTag record = mPlayer.getRecord();
    int state = record == null ? PlaybackStateCompat.STATE_NONE
        : mPlayer.isLoading() ? PlaybackStateCompat.STATE_BUFFERING
        : mPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
    Bundle extras = new Bundle();
    extras.putLong(AudioPlayerConnection.EXTRA_DURATION, mPlayer.getDuration());
    extras.putLong(AudioPlayerConnection.EXTRA_REPEAT_START, mPlayer.getRepeatStart());
    extras.putLong(AudioPlayerConnection.EXTRA_REPEAT_END, mPlayer.getRepeatEnd());
    extras.putBoolean(AudioPlayerConnection.EXTRA_SKIP_SILENCE, mPlayer.isSkipSilence());
    PlaybackStateCompat playback = new PlaybackStateCompat.Builder()
        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_FAST_FORWARD
            | PlaybackStateCompat.ACTION_REWIND | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
        .setState(state, mPlayer.getPosition(), mPlayer.getSpeed()).setExtras(extras).build();
    mediaSession.setPlaybackState(playback);
    audioPlayerConnection.playbackState.setValue(playback);
    audioPlayerConnection.loading.setValue(mPlayer.isLoading());
    if (record != null && state != notifiedState) {
      showNotification(record, state == PlaybackStateCompat.STATE_PLAYING);
    }
    notifiedState = state;
  }

  @Override
  public void onCompletion() {
    int index = indexOf(mPlayer.getRecord());
    if (index >= 0 && index + 1 < playlist.size()) {
      skip(1);
    } else {
      mPlayer.seekTo(0);
      mPlayer.pause();
    }
  }

  /** The notification: the record's name, previous, play/pause and next; a tap opens the app. */
  private void showNotification(AudioRecordWithTag record, boolean playing) {
    RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_player_notification);
    views.setTextViewText(R.id.tv_title, getString(R.string.now_playing));
    views.setTextViewText(R.id.tv_filename, record.record.name);
    views.setImageViewResource(R.id.btn_pause_play, playing ? R.drawable.ic_pause : R.drawable.ic_play);
    views.setOnClickPendingIntent(R.id.btn_pause_play, pendingIntent(ACTION_PLAY_PAUSE));
    views.setOnClickPendingIntent(R.id.btn_next, pendingIntent(ACTION_NEXT));
    views.setOnClickPendingIntent(R.id.btn_previous, pendingIntent(ACTION_PREVIOUS));
    android.app.Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_launcher)
        .setCustomContentView(views)
        .setContentIntent(PendingIntent.getActivity(this, 0,
            getPackageManager().getLaunchIntentForPackage(getPackageName()),
            PendingIntent.FLAG_IMMUTABLE))
        .setDeleteIntent(pendingIntent(ACTION_STOP))
        .setOngoing(playing)
        .build();
    if (playing) {
      startForeground(NOTIFICATION_ID, notification);
    } else {
      stopForeground(false);
      NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
    }
  }

  private PendingIntent pendingIntent(String action) {
    return PendingIntent.getService(this, action.hashCode(), intent(this, action),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
    return new BrowserRoot(MEDIA_ROOT, null);
  }

  /** The playlist's records, as playable items. */
  @Override
  public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
    List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
    for (AudioRecordWithTag record : playlist) {
      items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
          .setMediaId(String.valueOf(record.record.id)).setTitle(record.record.name).build(),
          MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
    }
    result.sendResult(items);
  }

  @Override
  public void onDestroy() {
    mPlayer.setListener(null);
    mPlayer.release();
    mediaSession.release();
    super.onDestroy();
  }
}
