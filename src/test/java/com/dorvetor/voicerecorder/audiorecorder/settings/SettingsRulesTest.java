/*
 * Drives the main screen under Robolectric into its settings and cloud backup pages, then checks
 * what reaches the preferences, the backup folder and the dialogs. Backup cases call
 * signedInDrive, which stores an account before building the activity and returns the drive page's
 * own view model. They then call backUp, which starts CloudBackupService and polls that view
 * model's backupResult. Each test writes prefs before the step that reads them, since all parts
 * run on one Robolectric application.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rules under settings and backup: permission, language, and which copies a backup makes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
  /**
   * A fresh folder per test, holding both the source recordings and the drive store.
   */
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  final Application app = RuntimeEnvironment.getApplication();

  final SharedPrefersManager prefs = new SharedPrefersManager(app);

  /** Starts a backup the way the drive page does and waits for its outcome. */
  Pair<Boolean, String> backUp(GoogleDriveViewModel viewModel) throws InterruptedException {
    // The wait below only looks for a non-null value, so backupResult must be empty on entry;
    // otherwise an earlier result is returned at once.
    MutableLiveData<Pair<Boolean, String>> result = viewModel.audioEditorConnection.backupResult;
    // startCommand runs onStartCommand with flags 0 and start id 1; the outcome may come later,
    // hence the polling.
    Robolectric.buildService(CloudBackupService.class,
        new Intent(app, CloudBackupService.class).setAction(CloudBackupService.ACTION_BACKUP)
            .putExtra(CloudBackupService.EXTRA_ON_PAGE, true)).create().startCommand(0, 1);
    SettingsTest.await(() -> result.getValue() != null);
    return result.getValue();
  }

  /**
   * The account is stored before the activity is built so the drive page opens signed in. The view
   * model comes from the fragment as owner, so it is the one the page holds.
   */
  GoogleDriveViewModel signedInDrive() {
    prefs.setAccount("me@example.com");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SettingsTest.openSettings(main).openCloudBackup();
    // Lets the navigation to the drive page finish before the fragment lookup.
    shadowOf(Looper.getMainLooper()).idle();
    return new androidx.lifecycle.ViewModelProvider((GoogleDriveFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).get(GoogleDriveViewModel.class);
  }

  /**
   * The copy of a has a's length but other bytes, and it is left as it is. The copy of b has one
   * byte against three, so b is copied again.
   */
  @Test
  public void completeCopiesAreKeptAndIncompleteOnesCopiedAgain() throws Exception {
    prefs.setDriveFolder(temp.newFolder("store").getPath());
    File folder = new File(prefs.getDriveFolder(), "me@example.com/VoiceRecorder");
    assertTrue(folder.mkdirs());
    File a = temp.newFile("a.m4a");
    Files.write(a.toPath(), new byte[] {1, 2});
    Files.write(new File(folder, "a.m4a").toPath(), new byte[] {9, 9});
    File b = temp.newFile("b.m4a");
    Files.write(b.toPath(), new byte[] {3, 4, 5});
    Files.write(new File(folder, "b.m4a").toPath(), new byte[] {3});
    GoogleDriveViewModel viewModel = signedInDrive();
    // Both records are in the repository before the backup, which counts them as 2 of 2, the kept
    // copy included.
    viewModel.appRepository.insertRecord(CloudBackupTest.record(a), Collections.emptyList());
    viewModel.appRepository.insertRecord(CloudBackupTest.record(b), Collections.emptyList());

    assertEquals(new Pair<>(true, "2 of 2 records backed up"), backUp(viewModel));
    assertArrayEquals(new byte[] {9, 9}, Files.readAllBytes(new File(folder, "a.m4a").toPath()));
    assertArrayEquals(new byte[] {3, 4, 5}, Files.readAllBytes(new File(folder, "b.m4a").toPath()));
  }

  @Test
  public void aBackupWithNoAccountSignedInEndsAsNotSignedIn() throws Exception {
    // Signs in so the page opens, then clears the account so that only the backup sees none.
    GoogleDriveViewModel viewModel = signedInDrive();
    prefs.setAccount(null);
    assertEquals(new Pair<>(false, "Not signed in"), backUp(viewModel));
  }

  @Test
  public void aFolderThatCannotBeMadeFailsTheBackup() throws Exception {
    // A plain file holds the folder's path, so the folder cannot be made.
    prefs.setDriveFolder(temp.newFile("not-a-folder").getPath());
    Pair<Boolean, String> result = backUp(signedInDrive());
    assertFalse(result.getFirst());
    assertTrue(result.getSecond(), result.getSecond().startsWith("Backup failed: Cannot create folder"));
  }

  /**
   * The first click asks for READ_PHONE_STATE, and denying it turns the switch back off and leaves
   * the preference false. Once the permission is granted, a click needs no request and sets the
   * preference.
   */
  @Test
  public void pauseOnCallHoldsOnlyWithThePhonePermission() {
    prefs.setPauseOnCall(false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SettingsFragment settings = SettingsTest.openSettings(main);
    settings.pauseOnCallItem.swSetting.performClick();
    // Throws if the click requested no permission; the code is replayed so the answer matches that
    // request.
    int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
    main.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.READ_PHONE_STATE},
        new int[] {PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(settings.pauseOnCallItem.swSetting.isChecked());
    assertFalse(prefs.isPauseOnCall());

    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    settings.pauseOnCallItem.swSetting.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(prefs.isPauseOnCall());
  }

  @Test
  public void chosenLanguageIsKeptAndShowsTheAppInIt() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    SettingsFragment settings = SettingsTest.openSettings(controller.get());
    settings.languageItem.getRoot().performClick();
    ArrayList<View> found = new ArrayList<>();
    // get(0) below throws if no view in the dialog shows Deutsch.
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "Deutsch",
        View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("de", prefs.getLanguage());
    // The host does the restart the dialog asks for; a new start follows.
    controller.recreate();
    assertEquals("Stille überspringen",
        SettingsTest.openSettings(controller.get()).skipSilenceItem.tvTitle.getText().toString());
    // A fresh activity, not a recreated one, shows the language also holds on a new launch; tab 2
    // is the settings page.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = main.findViewById(R.id.tab_layout);
    assertEquals("Einstellungen", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText().toString());
    // Back on the main screen opens a dialog, whose yes button is checked for German text.
    main.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Ja", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes)).getText().toString());
  }
}
