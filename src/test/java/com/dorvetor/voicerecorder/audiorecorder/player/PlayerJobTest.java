/*
 * Drives the records page end to end under Robolectric. save() writes real WAV files, gives their
 * durations to the shadow media player and stores them through the app repository. The test then
 * sorts, plays, pauses, skips, filters by tag and plays from the playlist. Screens only queue
 * service intents, so deliver() hands each one to a single PlayAudioService, whose player reports
 * what is playing. The main looper runs on a virtual clock that idle(ms) advances, and titles()
 * polls because the list fills asynchronously.
 */
package com.dorvetor.voicerecorder.audiorecorder.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.player.adapter.PlaylistAdapter;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import dagger.hilt.android.EntryPointAccessors;

/** Saved records are listed on the records page, sorted, filtered by tag and played. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Built on the first delivered intent and then reused, so every later command reaches the same
   * service and player.
   */
  private ServiceController<PlayAudioService> service;

  /**
   * Raised once per command, so each startCommand gets a new start id.
   */
  private int startId;

  /** A 16-bit mono 8 kHz WAV file: each part is ms of tone, or of silence when negative. */
  static File wav(File file, int... parts) throws IOException {
    // Samples are collected first because the header needs the data length. Each ms is 8 samples
    // at 8 kHz, written low byte first; a part of 500 gives 4000 samples, or 8000 bytes.
    ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    for (int part : parts) {
      for (int i = 0; i < Math.abs(part) * 8; i++) {
        // A sine of amplitude 8000 is clearly not silent, while negative parts write zeros.
        int sample = part > 0 ? (int) (8000 * Math.sin(i * 0.3)) : 0;
        pcm.write(sample);
        pcm.write(sample >> 8);
      }
    }
    // This is the standard 44-byte PCM WAV header: a RIFF size of 36 plus the data, a 16-byte fmt
    // chunk (PCM, 1 channel, 8000 Hz, 16000 bytes/s, 2-byte frames of 16 bits), then the data
    // length.
    ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.size())
        .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
        .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.size());
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(header.array());
      pcm.writeTo(out);
    }
    return file;
  }

  private AudioRecordFile save(String name, int duration, long createdAt, String tag)
      throws IOException {
    AudioRecordFile record = new AudioRecordFile();
    record.name = name;
    // The tone lasts exactly the stored duration, so the file and the record agree.
    record.path = wav(new File(app.getFilesDir(), name + ".wav"), duration).getPath();
    record.duration = duration;
    record.createdAt = createdAt;
    record.format = "wav";
    // Registers this path with the shadow player at the record's duration and with no preparation
    // delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(record.path),
        new ShadowMediaPlayer.MediaInfo(duration, 0));
    // Each record gets exactly one tag, which the tag filter later selects by.
    EntryPointAccessors.fromApplication(app, PlayerEntryPoint.class).appRepository()
        .insertRecord(record, Arrays.asList(tag));
    return record;
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** The listed names, once the list shows this many. */
  private static List<String> titles(RecyclerView list, int size) throws InterruptedException {
    List<String> titles = new ArrayList<>();
    // Up to 500 rounds, each advancing the clock 20 ms and sleeping 10 ms of real time; if the
    // size is never reached, the last list is returned for the caller's assertion to show.
    for (int i = 0; i < 500 && titles.size() != size; i++) {
      idle(20);
      Thread.sleep(10);
      titles.clear();
      ((PlaylistAdapter) list.getAdapter()).getRecords().forEach(r -> titles.add(r.record.name));
    }
    return titles;
  }

  /** Does the host's part: hands the intents the screens started to the player service. */
  private void deliver() {
    Intent intent;
    // Drains every queued start, since one click may start the service more than once.
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      service = service == null ? Robolectric.buildService(PlayAudioService.class).create() : service;
      service.withIntent(intent).startCommand(0, ++startId);
    }
    idle(0);
  }

  private static void sortBy(int key, int order) {
    // Acts on the dialog shown last, so the sort dialog must have just opened.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    dialog.findViewById(key).performClick();
    dialog.findViewById(order).performClick();
    dialog.findViewById(R.id.btn_sort).performClick();
  }

  @Test
  public void savedRecordsAreListedSortedFilteredAndPlayed() throws Exception {
    // Creation times 2 and 1 make alpha the newer record, and the different tags let a filter keep
    // only one.
    save("alpha", 4000, 2, "work");
    save("Beta", 6000, 1, "home");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
    idle(0);
    RecyclerView list = main.findViewById(R.id.rv_records);
    assertEquals(Arrays.asList("alpha", "Beta"), titles(list, 2));

    main.findViewById(R.id.btn_sort_list).performClick();
    idle(0);
    // Z-A puts Beta first and A-Z puts alpha first. The names are therefore not compared by raw
    // character codes, where B would come before a.
    sortBy(R.id.sort_name, R.id.sort_za);
    assertEquals(Arrays.asList("Beta", "alpha"), titles(list, 2));
    main.findViewById(R.id.btn_sort_list).performClick();
    idle(0);
    sortBy(R.id.sort_name, R.id.sort_az);
    assertEquals(Arrays.asList("alpha", "Beta"), titles(list, 2));

    // Until the list is measured and laid out it has no view holders, and
    // findViewHolderForAdapterPosition returns null.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    deliver();
    View bottom = main.findViewById(R.id.bottom_playing);
    assertEquals(View.VISIBLE, bottom.getVisibility());
    TextView position = bottom.findViewById(R.id.tv_start_time);
    // 1.5 s of virtual time shows as 00:01, whole seconds only.
    idle(1500);
    assertEquals("00:01", position.getText().toString());
    bottom.findViewById(R.id.btn_play_pause).performClick();
    deliver();
    // Two more seconds while paused leave the position at 00:01.
    idle(2000);
    assertEquals("00:01", position.getText().toString());
    bottom.findViewById(R.id.btn_next).performClick();
    deliver();
    assertEquals("Beta", service.get().getPlayer().getRecord().record.name);

    main.findViewById(R.id.btn_filter_tags).performClick();
    idle(0);
    AlertDialog tags = (AlertDialog) ShadowDialog.getLatestDialog();
    // Only alpha remains afterwards, so index 1 selects work, alpha's tag.
    shadowOf(tags.getListView()).performItemClick(1);
    tags.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle(0);
    assertEquals(Arrays.asList("alpha"), titles(list, 1));

    bottom.findViewById(R.id.bottom_player).performClick();
    idle(0);
    RecyclerView playlist = main.findViewById(R.id.rv_playlist);
    assertTrue(playlist.getHeight() > 0);
    playlist.findViewHolderForAdapterPosition(0).itemView.performClick();
    deliver();
    // Picking the playlist's first item replaces Beta with alpha in the same service.
    assertEquals("alpha", service.get().getPlayer().getRecord().record.name);
  }
}
