/*
 * Drives the audio editor and the format converter end to end through MainActivity. Records are
 * real WAV tones written by the ffmpeg command line and stored through the Hilt-provided
 * AppRepository. Each record is opened from its options dialog. Trim, join and convert each start
 * a service. await runs every started service by hand and then waits for the toast the job ends
 * with. Results are checked in the database through last() and in the files through ffprobe, so
 * both tools must be on the PATH of the machine running the tests.
 */
package com.dorvetor.voicerecorder.audiorecorder.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.RecordOptionsDialog;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.player.adapter.PlaylistAdapter;
import com.dorvetor.voicerecorder.audiorecorder.service.ConvertAudioService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.holder.MultiHolder;
import dagger.hilt.android.EntryPointAccessors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A saved record is trimmed and joined in the audio editor and converted. */
@RunWith(RobolectricTestRunner.class)
public class EditConvertTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private final AppRepository repository =
      EntryPointAccessors.fromApplication(app, PlayerEntryPoint.class).appRepository();

  private MainActivity main;

  @Before
  public void setUp() {
    // Every media source reports 60 000 ms with no preparation delay, so the MediaPlayer shadow
    // accepts the generated files without any real decoding.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    // setup takes the activity to resumed, so the pager and the nav host exist before any dialog
    // is shown.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** A saved record of a tone this many seconds long, written by ffmpeg. */
  private long save(String name, double seconds) throws Exception {
    File file = new File(app.getFilesDir(), name + ".wav");
    // lavfi's sine source writes a tone d seconds long. A non-zero exit code fails the test at
    // once.
    assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i",
        "sine=d=" + seconds, file.getPath()).start().waitFor());
    AudioRecordFile record = new AudioRecordFile();
    record.name = name;
    record.path = file.getPath();
    // Stored in milliseconds, e.g. 0.5 s becomes 500.
    record.duration = (long) (seconds * 1000);
    record.format = "wav";
    return repository.insertRecord(record, new ArrayList<>());
  }

  /** Opens the record's options as a long press on its row does, and picks this option. */
  private void option(long id, int option) {
    // Shows the dialog directly with the pager as its anchor, so no row has to be laid out and
    // long-pressed.
    RecordOptionsDialog.show(main.findViewById(R.id.view_pager), new RecordOptionsDialog(), id);
    // The dialog fragment is committed asynchronously. Idling makes its view exist before
    // findFragmentByTag.
    shadowOf(Looper.getMainLooper()).idle();
    main.getSupportFragmentManager().findFragmentByTag("RecordOptionsDialog").requireView()
        .findViewById(option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private View openEditor(long id) {
    option(id, R.id.btn_edit);
    // The edit option moves the nav host to the editor, and that fragment's view is returned.
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
  }

  /** Runs the services started (the host's part) until a job's message shows; returns it. */
  @SuppressWarnings("unchecked")
  private String await() throws Exception {
    String text = null;
    // Up to 1500 rounds of about 20 ms, roughly 30 seconds, stopping at the first toast.
    for (int i = 0; i < 1500 && (text = ShadowToast.getTextOfLatestToast()) == null; i++) {
      Intent intent;
      // Robolectric only records startService calls. Each one is built from its intent's component
      // class and given a single start command.
      while ((intent = shadowOf(app).getNextStartedService()) != null) {
        Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent()
            .getClassName()), intent).create().startCommand(0, 1);
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // Clearing the toast makes the next await wait for a new message instead of returning this
    // one.
    ShadowToast.reset();
    return text;
  }

  private AudioRecordFile last() {
    // Relies on getRecordFiles listing the latest insert last.
    List<AudioRecordFile> records = repository.getRecordFiles();
    return records.get(records.size() - 1);
  }

  private static String probe(String path, String entry) throws Exception {
    // csv=p=0 prints only the bare value, e.g. the duration in seconds, without a key.
    Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", path).start();
    return new String(p.getInputStream().readAllBytes()).trim();
  }

  private static void click(View editor, int slot, int button) {
    editor.findViewById(slot).findViewById(button).performClick();
  }

  private static void choose(String format) {
    ArrayList<View> found = new ArrayList<>();
    // The chooser shows formats as text. The first view with matching text is clicked.
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, format, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  @Test
  public void previewAndTrimKeepTheRangeSetWithTheTimeButtons() throws Exception {
    View editor = openEditor(save("take", 3));
    // Moves the start one step later and the end one step earlier. On a 3 s tone this leaves 1 s
    // to 2 s, as the 1000 ms result confirms.
    click(editor, R.id.layout_start, R.id.btn_increase);
    click(editor, R.id.layout_end, R.id.btn_decrease);
    editor.findViewById(R.id.btn_play).performClick();
    // Three seconds of looper time let the preview run. A position of 00:02 shows it stops at the
    // end of the range.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals("00:02", ((TextView) editor.findViewById(R.id.tv_position)).getText().toString());
    editor.findViewById(R.id.btn_trim).performClick();
    assertEquals("Saved take (cut)", await());
    assertEquals(1000, last().duration);
    // The 0.05 s tolerance allows for the encoder rounding to whole frames.
    assertEquals(1.0, Double.parseDouble(probe(last().path, "format=duration")), 0.05);
    // After saving, the editor shows the new copy.
    assertEquals("take (cut)", ((TextView) editor.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void joinPutsThePickedRecordAfterThisOne() throws Exception {
    long first = save("one", 1);
    save("two", 0.5);
    openEditor(first).findViewById(R.id.btn_join).performClick();
    // Picks the second entry of the record list; the result's name shows it is "two".
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
    assertEquals("Saved one + two", await());
    // 1 s followed by 0.5 s gives 1.5 s.
    assertEquals(1.5, Double.parseDouble(probe(last().path, "format=duration")), 0.05);
  }

  @Test
  public void convertMakesTheChosenFormatAndTheListShowsIt() throws Exception {
    long memo = save("memo", 1);
    byte[] original = Files.readAllBytes(Paths.get(repository.getRecord(memo).record.path));
    option(memo, R.id.btnConvert);
    ArrayList<View> own = new ArrayList<>();
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(own, "wav", View.FIND_VIEWS_WITH_TEXT);
    // The chooser leaves out the record's own format.
    assertTrue(own.isEmpty());
    choose("mp3");
    assertEquals("Saved memo (mp3)", await());
    assertEquals("mp3", probe(last().path, "stream=codec_name"));
    option(last().id, R.id.btnConvert);
    choose("wav");
    assertEquals("Saved memo (mp3) (wav)", await());
    assertEquals("pcm_s16le", probe(last().path, "stream=codec_name"));
    // Each conversion writes a new file and row. The byte comparison below shows the source file
    // is left unchanged.
    assertEquals(3, repository.getRecordFiles().stream().map(r -> r.path).distinct().count());
    assertArrayEquals(original, Files.readAllBytes(Paths.get(repository.getRecord(memo).record.path)));
    ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = main.findViewById(R.id.rv_records);
    // Waits up to about two seconds for all three records to reach the adapter.
    for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 3; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The newest record comes first.
    assertEquals("memo (mp3) (wav)", ((PlaylistAdapter) list.getAdapter()).getRecords().get(0).record.name);
  }

  @Test
  public void refusedAndFailedJobsStoreNothing() throws Exception {
    long id = save("take", 2);
    View editor = openEditor(id);
    click(editor, R.id.layout_end, R.id.btn_decrease);
    // Each step is 1 s, so two steps back on a 2 s tone put the end at 0 s, level with the start.
    // This is refused before any service runs.
    click(editor, R.id.layout_end, R.id.btn_decrease);
    editor.findViewById(R.id.btn_trim).performClick();
    assertEquals("Not saved: The end must come after the start", await());

    // Nothing was saved, so last() is still the source. Deleting its file makes the next jobs fail
    // on the missing input.
    new File(last().path).delete();
    // Moving the end back to 1 s makes the range valid, so the failure can only come from the
    // missing file.
    click(editor, R.id.layout_end, R.id.btn_increase);
    editor.findViewById(R.id.btn_trim).performClick();
    assertTrue(await().startsWith("Not saved: FFmpeg failed"));
    // Calls the chooser directly. Conversion reports the missing source in its own words.
    ConvertAudioService.showFormatChooser(main, id);
    choose("m4a");
    assertTrue(await().endsWith("The source file doesn't exist."));

    // With the converter marked as not loaded, choosing a format starts no service and shows a
    // dialog instead.
    MultiHolder.ffmpegLoaded = false;
    ConvertAudioService.showFormatChooser(main, id);
    choose("mp3");
    assertNull(shadowOf(app).getNextStartedService());
    assertEquals("Converter required",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    // After all four attempts, only the record saved at the start remains.
    assertEquals(1, repository.getRecordFiles().size());
  }
}
