/*
 * Works through record management in MainActivity's list page: rename, details, tags, pins during
 * playback, recycling and permanent delete, then rename checks, cloud backup, share and replay.
 * Records are short WAV files written by PlayerJobTest.wav and inserted through the Hilt-provided
 * AppRepository before the activity opens, so the list loads them at start. Options are reached by
 * long-clicking a laid-out row. Each dialog is found by tag after idling the main looper.
 * Robolectric only records service starts, so the services the UI starts are built and run by
 * hand.
 */
package com.dorvetor.voicerecorder.audiorecorder.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.player.adapter.PlaylistAdapter;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import dagger.hilt.android.EntryPointAccessors;

/** A record's options from its row (long-click) and the player's pin, on saved records. */
@RunWith(RobolectricTestRunner.class)
public class ManageRecordTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private final AppRepository repository =
      EntryPointAccessors.fromApplication(app, PlayerEntryPoint.class).appRepository();

  private MainActivity main;

  private AudioRecordFile save(String name, String tag) throws Exception {
    AudioRecordFile record = new AudioRecordFile();
    record.name = name;
    // A 3000 ms file, matching the stored duration. Bitrate and sample rate are stored for the
    // details dialog to show.
    record.path = PlayerJobTest.wav(new File(app.getFilesDir(), name + ".wav"), 3000).getPath();
    record.duration = 3000;
    record.format = "wav";
    record.sampleRate = 8000;
    record.bitrate = 128000;
    // insertRecord fills in the id that later getRecord calls use.
    repository.insertRecord(record, Arrays.asList(tag));
    return record;
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // Up to 500 rounds, each moving looper time 20 ms and sleeping 10 ms. This lets background
    // database work and LiveData delivery both progress. The test fails if the condition never
    // holds.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  private View dialog(String tag) {
    // Idles first, so a dialog shown by the previous click is attached.
    shadowOf(Looper.getMainLooper()).idle();
    return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
  }

  /** The row listing this record, once listed and laid out. */
  private View row(String name) throws InterruptedException {
    RecyclerView list = main.findViewById(R.id.rv_records);
    PlaylistAdapter adapter = (PlaylistAdapter) list.getAdapter();
    await(() -> adapter.getRecords().stream().anyMatch(r -> r.record.name.equals(name)));
    // An explicit measure and layout at 480×800 creates the view holders that
    // findViewHolderForAdapterPosition returns.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    // The loop has no bound because the await above proved the name is in the adapter.
    for (int i = 0; ; i++) {
      if (adapter.getRecords().get(i).record.name.equals(name)) {
        return list.findViewHolderForAdapterPosition(i).itemView;
      }
    }
  }

  /** Long-clicks the record's row and picks this option. */
  private void option(String name, int option) throws InterruptedException {
    row(name).performLongClick();
    dialog("RecordOptionsDialog").findViewById(option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(View dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private void open() {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void renameTagPinDetailAndDeleteSavedRecords() throws Exception {
    AudioRecordFile alpha = save("alpha", "work");
    AudioRecordFile beta = save("beta", "home");
    open();

    option("alpha", R.id.btn_rename);
    View rename = dialog("RenameDialog");
    ((TextView) rename.findViewById(R.id.edt_name)).setText("gamma");
    // Saving renames the file on disk as well as the row. The path follows the new name and the
    // old file is gone.
    rename.findViewById(R.id.btn_save).performClick();
    AudioRecordFile renamed = repository.getRecord(alpha.id).record;
    assertEquals("gamma", renamed.name);
    assertEquals(new File(app.getFilesDir(), "gamma.wav").getPath(), renamed.path);
    assertTrue(new File(renamed.path).exists() && !new File(alpha.path).exists());

    option("gamma", R.id.btn_detail);
    View detail = dialog("RecordDetailDialog");
    assertEquals("gamma", text(detail, R.id.tv_name));
    assertEquals("46.9 KB", text(detail, R.id.tv_size));
    // The stored 128000 bit/s is shown as 128 kbps.
    assertEquals("128 kbps", text(detail, R.id.tv_bitrate));
    assertEquals("8000 Hz", text(detail, R.id.tv_sample_rate));
    assertEquals(renamed.path, text(detail, R.id.tv_storage_path));
    assertEquals("work", text(detail, R.id.tv_tag));
    // Clicking the tag value opens the tag editor.
    detail.findViewById(R.id.tv_tag).performClick();
    View tags = dialog("EditRecordTagDialog");
    ((TextView) tags.findViewById(R.id.edt_tag)).setText("road");
    tags.findViewById(R.id.btn_add_tag).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView picked = tags.findViewById(R.id.rv_selected_tags);
    // The selected-tags list is laid out by hand so its first chip exists. Clicking that chip
    // drops "work", leaving "road" as the only tag.
    picked.measure(0, 0);
    picked.layout(0, 0, 480, 100);
    picked.getChildAt(0).performClick();
    tags.findViewById(R.id.btn_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("road", repository.getRecord(alpha.id).tags.get(0).name);
    assertEquals(1, repository.getRecord(alpha.id).tags.size());

    // ShadowMediaPlayer needs media info for a path before that path can be prepared. Here it is
    // 3000 ms with no delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(renamed.path),
        new ShadowMediaPlayer.MediaInfo(3000, 0));
    row("gamma").performClick();
    // Tapping the row asks PlayAudioService to play the record. The service is built and started
    // by hand.
    Intent play = shadowOf(app).getNextStartedService();
    Robolectric.buildService(PlayAudioService.class, play).create().startCommand(0, 1);
    // 1.5 s of looper time puts playback at 00:01, the time the pin dialog takes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    main.findViewById(R.id.bottom_playing).findViewById(R.id.btn_add_tag).performClick();
    View pin = dialog("PinDialog");
    assertEquals("00:01", text(pin, R.id.txt_pin_time));
    ((TextView) pin.findViewById(R.id.edt_note)).setText("chorus");
    pin.findViewById(R.id.btn_save).performClick();
    PinNote pinned = repository.getRecord(alpha.id).pins.get(0);
    assertEquals("chorus", pinned.note);
    // Pin time is stored in milliseconds. Dividing by 1000 checks only the whole second.
    assertEquals(1, pinned.time / 1000);
    RecyclerView pins = row("gamma").findViewById(R.id.rv_pin_note);
    // The row's pin list updates through the observed records.
    await(() -> pins.getAdapter().getItemCount() == 1);

    option("beta", R.id.btn_delete);
    // Recycling only flags the record. The file stays, and the row leaves the list.
    dialog("DeleteRecordDialog").findViewById(R.id.btn_recycle).performClick();
    assertTrue(repository.getRecord(beta.id).record.deleted);
    assertTrue(new File(beta.path).exists());
    RecyclerView list = main.findViewById(R.id.rv_records);
    await(() -> list.getAdapter().getItemCount() == 1);

    option("gamma", R.id.btn_delete);
    DialogFragment delete = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DeleteRecordDialog");
    // Forever delete asks again through a child dialog tagged "delete_forever". Yes removes the
    // row and the file.
    delete.requireView().findViewById(R.id.btn_forever_delete).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((DialogFragment) delete.getChildFragmentManager().findFragmentByTag("delete_forever")).requireView()
        .findViewById(R.id.btn_yes).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(repository.getRecord(alpha.id));
    assertFalse(new File(renamed.path).exists());
    await(() -> list.getAdapter().getItemCount() == 0);
  }

  @Test
  public void renameClashIsRefusedAndBackupShareReplayTakeTheOneRecord() throws Exception {
    AudioRecordFile alpha = save("alpha", "work");
    AudioRecordFile beta = save("beta", "home");
    SharedPrefersManager prefs = new SharedPrefersManager(app);
    prefs.setAccount("me");
    // Backup writes under this folder, in a subfolder named after the account.
    prefs.setDriveFolder(new File(app.getCacheDir(), "drive").getPath());
    open();

    option("alpha", R.id.btn_rename);
    View rename = dialog("RenameDialog");
    TextView name = rename.findViewById(R.id.edt_name);
    name.setText("beta");
    rename.findViewById(R.id.btn_save).performClick();
    // A name that clashes is refused with an error on the field, and nothing is renamed.
    assertEquals("A file of this name exists, or the name cannot be used", name.getError().toString());
    name.setText(" ");
    // A blank name is refused too, with its own message.
    rename.findViewById(R.id.btn_save).performClick();
    assertEquals("Enter a name", name.getError().toString());
    assertEquals(alpha.path, repository.getRecord(alpha.id).record.path);
    assertTrue(new File(alpha.path).exists() && new File(beta.path).exists());

    option("alpha", R.id.btn_backup);
    CloudBackupService backup = Robolectric.buildService(CloudBackupService.class,
        shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
    await(() -> shadowOf(backup).isStoppedBySelf());
    // Only the chosen record is copied, into the folder's account/VoiceRecorder subfolder.
    assertEquals(Arrays.asList("alpha.wav"),
        Arrays.asList(new File(prefs.getDriveFolder(), "me/VoiceRecorder").list()));
    assertEquals("1 of 1 records backed up", ShadowToast.getTextOfLatestToast());
    // Backing up a single record leaves backupResult unset.
    assertNull(EntryPointAccessors.fromApplication(app, PlayerEntryPoint.class).audioEditorConnection()
        .backupResult.getValue());
    // With no account set, the list menu's backup ends in "Not signed in".
    prefs.setAccount(null);
    main.findViewById(R.id.btn_list_options).performClick();
    shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_cloud_backup).performClick();
    Robolectric.buildService(CloudBackupService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
    assertEquals("Not signed in", ShadowToast.getTextOfLatestToast());

    option("alpha", R.id.btn_share);
    // Share starts a chooser. The SEND intent it wraps carries the file as EXTRA_STREAM.
    Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("alpha.wav",
        ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

    option("alpha", R.id.btn_replay);
    // Replay starts PlayAudioService with the record's id instead of playing inside the list.
    Intent replay = shadowOf(app).getNextStartedService();
    assertEquals(PlayAudioService.ACTION_PLAY_RECORD, replay.getAction());
    assertEquals(alpha.id, replay.getLongExtra(PlayAudioService.EXTRA_RECORD_ID, -1));
  }
}
