/*
 * Records through the real MainActivity, with the microphone replaced by a ShadowAudioRecord
 * source. speak() adds samples, the source hands them out at a constant level, and speak() then
 * waits until the view model's progress reaches the expected ms. Page buttons, notification
 * buttons, and phone-state and shutdown broadcasts only queue RecordingService intents; deliver()
 * passes the next one to a single service controller. Results are read from the page's
 * AudioRecordConnection, toasts, the records folder and LocalRepository. Every test ends by
 * deleting any recording still open.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

import static com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager.DEFAULT_SAMPLE_RATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.telecom.ICallRedirectionAdapter;
import com.android.internal.telecom.ICallRedirectionService;
import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.databinding.LayoutRecordingNotificationBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.receiver.ShutDownReceiver;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog;
import com.dorvetor.voicerecorder.audiorecorder.service.CallMonitorService;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** Record from the recorder page, save with tags; calls and shutdown. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** The microphone: gives the samples a test speaks into it, then nothing. */
  private final AtomicInteger voice = new AtomicInteger();

  /**
   * Created from the first delivered intent and reused, so pause, resume, save and delete all
   * reach the service that holds the recording.
   */
  private ServiceController<RecordingService> service;

  private MainActivity activity;

  private RecorderFragment page;

  /**
   * The page view model's link to the service; the tests read its isRecording, isPaused and
   * progress values.
   */
  private AudioRecordConnection connection;

  @Before
  public void startApp() {
    // Set before the activity is built, so the recorder reads from this source.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
        // Hands out at most what has been spoken so far. The counter is atomic because both the
        // reader and the test change it.
        int read = Math.min(size, voice.get());
        // Every sample is 1200, so the first sample of a saved file can be checked.
        Arrays.fill(buffer, offset, offset + read, (short) 1200);
        voice.addAndGet(-read);
        if (read == 0) {
          // With nothing to give, it waits 1 ms before returning 0, so an empty microphone does
          // not spin the reader.
          LockSupport.parkNanos(1_000_000);
        }
        return read;
      }
    });
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    // The recorder page is the nav host's child fragment with tag f0.
    page = (RecorderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().findFragmentByTag("f0");
    // Uses the page as owner, so this is the page's own view model instance.
    connection = new ViewModelProvider(page).get(RecorderViewModel.class).connection;
  }

  @After
  public void endRecording() {
    // Discards any open recording so nothing carries over; deliver() creates the service if the
    // test never did.
    RecordingService.send(app, RecordingService.ACTION_DELETE);
    deliver();
  }

  @Test
  public void recordsPausesResumesAndSavesWithTwoTags() throws Exception {
    startRecording();
    // One second of samples at the default rate makes the timer read 00:01.
    speak(DEFAULT_SAMPLE_RATE, 1000);
    assertEquals("00:01", text(page.requireView(), R.id.tv_timer));
    // While recording, the record button pauses.
    click(R.id.btn_record);
    assertTrue(connection.isPaused.getValue());
    // The half second spoken while paused is drained, but the progress stays at 1000 ms, so paused
    // input is not counted.
    speak(DEFAULT_SAMPLE_RATE / 2, 1000);
    click(R.id.btn_record);
    // After resuming, another half second brings the total to 1500 ms.
    speak(DEFAULT_SAMPLE_RATE / 2, 1500);
    click(R.id.btn_save);
    assertFalse(connection.isRecording.getValue());

    View dialog = page.getChildFragmentManager().findFragmentByTag(SaveRecordDialog.TAG).requireView();
    // A new recording is named by number by default.
    assertEquals("Record 1", text(dialog, R.id.edt_name));
    ((EditText) dialog.findViewById(R.id.edt_name)).setText("Meeting");
    for (String tag : new String[] {"work", "idea"}) {
      ((EditText) dialog.findViewById(R.id.edt_tag)).setText(tag);
      dialog.findViewById(R.id.btn_add_tag).performClick();
    }
    dialog.findViewById(R.id.btn_save).performClick();
    idle();
    AudioRecordWithTag saved = awaitRecords(1).get(0);
    assertEquals("Meeting", saved.record.name);
    assertEquals(Arrays.asList("idea", "work"),
        saved.tags.stream().map(tag -> tag.name).sorted().collect(Collectors.toList()));
    assertEquals(1500, saved.record.duration);
    byte[] wav = Files.readAllBytes(new File(saved.record.path).toPath());
    // 1.5 s of 16-bit mono is 1.5 × rate × 2 = rate × 3 bytes after the 44-byte header, so the
    // paused samples were never written.
    assertEquals(44 + DEFAULT_SAMPLE_RATE * 3, wav.length);
    assertEquals("RIFF", new String(wav, 0, 4));
    // Reads the first sample little-endian, low byte at 44 and high byte at 45, giving the spoken
    // 1200.
    assertEquals(1200, (wav[44] & 0xff) | wav[45] << 8);
  }

  @Test
  public void refusedMicrophoneStartsNothingAndSaysWhy() {
    // Without a granted permission, the record button asks for it instead of recording.
    page.requireView().findViewById(R.id.btn_record).performClick();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    int[] refused = new int[request.requestedPermissions.length];
    Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
    idle();
    assertEquals("Recording needs the microphone", ShadowToast.getTextOfLatestToast());
    // No intent was queued for any service.
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void saveDialogWantsANameAndPicksStoredTags() throws Exception {
    // A stored record tagged work gives the dialog one existing tag, used by one file.
    new LocalRepository(app).insertRecord(new AudioRecordFile(), Arrays.asList("work"));
    startRecording();
    // A tenth of the rate in samples is 100 ms.
    speak(DEFAULT_SAMPLE_RATE / 10, 100);
    click(R.id.btn_save);
    SaveRecordDialog save = (SaveRecordDialog) page.getChildFragmentManager().findFragmentByTag(SaveRecordDialog.TAG);
    View dialog = save.requireView();
    RecyclerView tags = dialog.findViewById(R.id.rv_tags);
    RecyclerView picked = dialog.findViewById(R.id.rv_selected_tags);
    // The tag lists fill asynchronously, so each step waits for the child count.
    await(() -> tags.getChildCount() == 1);
    assertEquals("work", text(tags.getChildAt(0), R.id.tv_tag_name));
    assertEquals("1", text(tags.getChildAt(0), R.id.tv_file_count));
    // Tapping a stored tag adds it to the picked list, and tapping it there removes it; the tick
    // adds it again.
    tags.getChildAt(0).performClick();
    await(() -> picked.getChildCount() == 1);
    picked.getChildAt(0).performClick();
    await(() -> picked.getChildCount() == 0);
    tags.getChildAt(0).findViewById(R.id.img_tick).performClick();
    await(() -> picked.getChildCount() == 1);

    ((EditText) dialog.findViewById(R.id.edt_name)).setText(" ");
    dialog.findViewById(R.id.btn_save).performClick();
    idle();
    assertEquals("Enter a name", ((EditText) dialog.findViewById(R.id.edt_name)).getError().toString());
    assertTrue(save.isAdded());
    dialog.findViewById(R.id.btn_cancel).performClick();
    idle();
    // Cancelling leaves the records folder empty, so the recorded file is deleted, and the store
    // holds only the record inserted first.
    assertEquals(0, new File(app.getFilesDir(), "records").list().length);
    assertEquals(1, awaitRecords(1).size());
  }

  @Test
  public void notificationShowsTheTimeAndItsButtonsPauseSaveAndDelete() throws Exception {
    startRecording();
    speak(DEFAULT_SAMPLE_RATE, 1000);
    assertEquals("00:01", notification().tvTimer.getText().toString());
    // Notification buttons send intents to the service just as page buttons do, so each click is
    // followed by deliver().
    notification().btnRecord.performClick();
    deliver();
    assertTrue(connection.isPaused.getValue());
    assertEquals("Recording paused", notification().tvTitle.getText().toString());
    notification().btnSave.performClick();
    deliver();
    // Saving from the notification uses the default name and shows no dialog.
    assertEquals("Saved Record 1", ShadowToast.getTextOfLatestToast());
    assertEquals("Record 1", awaitRecords(1).get(0).record.name);

    // After a save, the record button starts a new recording.
    click(R.id.btn_record);
    speak(DEFAULT_SAMPLE_RATE, 1000);
    // Deleting stops it without adding a file or a record, so there is still one of each.
    notification().btnDelete.performClick();
    deliver();
    assertFalse(connection.isRecording.getValue());
    assertEquals(1, new File(app.getFilesDir(), "records").list().length);
    assertEquals(1, awaitRecords(1).size());
  }

  @Test
  public void incomingCallPausesTheRecording() {
    startRecording();
    // A ringing phone makes the app queue a pause for the service.
    phoneState(TelephonyManager.EXTRA_STATE_RINGING);
    deliver();
    assertTrue(connection.isPaused.getValue());
  }

  @Test
  public void callEndsAndCallsWithPausingOffLeaveTheRecordingRunning() {
    startRecording();
    // The idle state, and ringing with pause-on-call off, must both queue nothing. One null check
    // covers both broadcasts, because any intent they queued would still be waiting.
    phoneState(TelephonyManager.EXTRA_STATE_IDLE);
    new SharedPrefersManager(app).setPauseOnCall(false);
    phoneState(TelephonyManager.EXTRA_STATE_RINGING);
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void outgoingCallPausesTheRecordingAndGoesOn() throws Exception {
    startRecording();
    List<String> placed = new ArrayList<>();
    // Binds the call monitor service directly and calls it through its binder, as the system does
    // for an outgoing call.
    ICallRedirectionService.Stub.asInterface(Robolectric.buildService(CallMonitorService.class).create().get()
        .onBind(new Intent())).placeCall(new ICallRedirectionAdapter.Stub() {
          @Override
          public void cancelCall() {
          }

          @Override
          public void placeCallUnmodified() {
            // Records the adapter's answer: the call must go ahead unchanged, exactly once.
            placed.add("unmodified");
          }

          @Override
          public void redirectCall(Uri handle, android.telecom.PhoneAccountHandle account, boolean confirm) {
          }
        }, Uri.parse("tel:123"), null, true);
    // Runs what the call handling posted before the recording service receives its intent.
    idle();
    deliver();
    assertTrue(connection.isPaused.getValue());
    assertEquals(Arrays.asList("unmodified"), placed);
  }

  @Test
  public void shutdownSavesTheRunningRecording() throws Exception {
    startRecording();
    speak(DEFAULT_SAMPLE_RATE, 1000);
    // The shutdown receiver is registered while recording and is gone after the shutdown save.
    assertTrue(shutDownReceiverRegistered());
    app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
    idle();
    deliver();
    assertFalse(connection.isRecording.getValue());
    // The one second recorded before shutdown is saved.
    assertEquals(1000, awaitRecords(1).get(0).record.duration);
    assertFalse(shutDownReceiverRegistered());
  }

  private boolean shutDownReceiverRegistered() {
    return shadowOf(app).getRegisteredReceivers().stream()
        .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof ShutDownReceiver);
  }

  private void startRecording() {
    // Grants the page's permissions first, so the record button starts recording at once.
    shadowOf(app).grantPermissions(RecorderFragment.PERMISSIONS);
    click(R.id.btn_record);
    assertTrue(connection.isRecording.getValue());
  }

  private void phoneState(String state) {
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state));
    idle();
  }

  /** Clicks a button of the recorder page and hands the service what that sent it. */
  private void click(int id) {
    page.requireView().findViewById(id).performClick();
    idle();
    deliver();
  }

  /** Hands the service the intent the app sent it, as the system would. */
  private void deliver() {
    // Takes only the next queued intent; a click that queued more would leave the rest waiting.
    Intent intent = shadowOf(app).getNextStartedService();
    if (service == null) {
      service = Robolectric.buildService(RecordingService.class, intent).create();
    }
    // The start id is always 1.
    service.withIntent(intent).startCommand(0, 1);
    idle();
  }

  /** Speaks this many samples into the microphone and waits until the recording reaches ms. */
  private void speak(int samples, long ms) {
    voice.addAndGet(samples);
    // Waits until the source is drained and the first value of the progress pair equals ms
    // exactly.
    await(() -> voice.get() == 0 && connection.progress.getValue().getFirst() == ms);
  }

  private LayoutRecordingNotificationBinding notification() {
    // Inflates the posted notification's content view into a throwaway layout and binds it, so its
    // texts can be read and its buttons clicked.
    return LayoutRecordingNotificationBinding.bind(shadowOf(app.getSystemService(NotificationManager.class))
        .getNotification(RecordingService.NOTIFICATION_ID).contentView.apply(app, new FrameLayout(app)));
  }

  private List<AudioRecordWithTag> awaitRecords(int size) {
    List<List<AudioRecordWithTag>> seen = new ArrayList<>();
    // Keeps every list the store emits; only the latest one is checked.
    new LocalRepository(app).getRecords().observeForever(seen::add);
    await(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == size);
    return seen.get(seen.size() - 1);
  }

  private static void await(BooleanSupplier done) {
    // Runs up to 1000 rounds of idling the main looper and sleeping 10 ms so background threads
    // can progress, then fails if the condition still does not hold.
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of being ignored.
        throw new AssertionError(e);
      }
    }
    assertTrue(done.getAsBoolean());
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static void idle() {
    // Runs the main-looper tasks that are due now, without advancing the clock.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
