/*
 * Runs the backup flow from the settings page. The Drive folder preference points at a temporary
 * folder, and sign-in is answered with a result intent carrying an account. The page's backup and
 * logout buttons queue CloudBackupService intents, which runStartedService() checks and runs.
 * Records point at files of known bytes plus one path with no file, so both the result text and
 * the copied folder can be compared. Logout must close its dialog, empty the back stack and leave
 * the page.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import signin.GoogleIdSignIn;

/**
 * Sign in from the settings page, back the records up into the Drive folder, log out; the
 * page, once left, gives no context.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
  /**
   * The same preferences the app reads, used here to set the folder and to check the account.
   */
  final SharedPrefersManager prefs = new SharedPrefersManager(RuntimeEnvironment.getApplication());

  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  /** Runs the service the page started, as the phone would, until its result is shown. */
  static void runStartedService(GoogleDriveFragment drive, String action) throws InterruptedException {
    // Checks that the page started the expected action before running it.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(action, started.getAction());
    // Saves the result text before the run; a change in it marks the end.
    String before = text(drive, R.id.tv_result);
    Robolectric.buildService(CloudBackupService.class, started).create().startCommand(0, 1);
    // The page may be gone once the service finishes, as after logout, so a null view also ends
    // the wait; text() would fail on a detached page.
    SettingsTest.await(() -> drive.getView() == null || !text(drive, R.id.tv_result).equals(before));
  }

  static String text(GoogleDriveFragment drive, int id) {
    return ((TextView) drive.requireView().findViewById(id)).getText().toString();
  }

  /**
   * A path with no file on disk gives a size of 0.
   */
  static AudioRecordFile record(File file) {
    AudioRecordFile record = new AudioRecordFile();
    record.name = file.getName();
    record.path = file.getPath();
    record.size = file.length();
    return record;
  }

  @Test
  public void signInBackUpTwoRecordsAndLogOut() throws Exception {
    // The backup target is a local temporary folder.
    prefs.setDriveFolder(temp.newFolder("store").getPath());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SettingsFragment settings = SettingsTest.openSettings(main);
    // The backup item starts the sign-in activity for a result.
    settings.backupItem.getRoot().performClick();
    ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(GoogleIdSignIn.ACTION_SIGN_IN, signIn.intent.getAction());
    // Answers sign-in with OK and an account name, which the Drive page then shows.
    shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK,
        new Intent().putExtra(GoogleIdSignIn.EXTRA_ACCOUNT, "me@example.com"));
    shadowOf(Looper.getMainLooper()).idle();
    GoogleDriveFragment drive = (GoogleDriveFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    assertEquals("me@example.com", text(drive, R.id.tv_account));

    // Takes the repository from the Drive page's view model, so these inserts reach what the
    // backup reads.
    AppRepository repository = new ViewModelProvider(drive).get(GoogleDriveViewModel.class).appRepository;
    File a = temp.newFile("a.m4a");
    Files.write(a.toPath(), new byte[] {1, 2, 3});
    File b = temp.newFile("b.m4a");
    Files.write(b.toPath(), new byte[] {4, 5});
    repository.insertRecord(record(a), Collections.emptyList());
    repository.insertRecord(record(b), Collections.emptyList());
    // This file is never created, so it cannot be copied.
    repository.insertRecord(record(new File(temp.getRoot(), "gone.m4a")), Collections.emptyList());

    drive.requireView().findViewById(R.id.btn_backup).performClick();
    runStartedService(drive, CloudBackupService.ACTION_BACKUP);
    // Only the two records whose files exist are counted as backed up.
    assertEquals("2 of 3 records backed up", text(drive, R.id.tv_result));
    // Copies are placed under the folder, then the account, then VoiceRecorder, keeping their
    // names and bytes.
    File folder = new File(prefs.getDriveFolder(), "me@example.com/VoiceRecorder");
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(folder, "a.m4a").toPath()));
    assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(folder, "b.m4a").toPath()));
    assertFalse(new File(folder, "gone.m4a").exists());

    drive.requireView().findViewById(R.id.btn_logout).performClick();
    // Confirms logout in its dialog.
    drive.logoutBinding.save.performClick();
    runStartedService(drive, CloudBackupService.ACTION_LOGOUT);
    assertNull(prefs.getAccount());
    // Logout empties the back stack and dismisses the dialog, and the null context shows that the
    // page is detached.
    assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    assertFalse(drive.logoutDialog.isShowing());
    assertNull(drive.getContext());
  }
}
