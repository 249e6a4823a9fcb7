/*
 * Shows the signed-in account and the number of records. It starts CloudBackupService for a backup
 * or, from a confirmation dialog, a logout, always with EXTRA_ON_PAGE set. The service's progress
 * reaches the page through the view model's loading and result LiveData, which come from the
 * shared AudioEditorConnection. While a job runs, the progress bars show and the backup button is
 * disabled. Each result's text is shown, and once the account is gone the dialog closes and the
 * page leaves the back stack.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogLogoutBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentGoogleDriveBinding;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;

import kotlin.Pair;

/**
 * Cloud backup, pushed over the settings page: backs the records up to the signed-in account's
 * Drive and logs the account out (dialog_logout).
 */
public class GoogleDriveFragment extends Hilt_GoogleDriveFragment<Object, GoogleDriveViewModel, FragmentGoogleDriveBinding> {
  Dialog logoutDialog;

  /**
   * Null until the logout dialog is first shown, which is why onLoadingChanged checks it.
   */
  DialogLogoutBinding logoutBinding;

  @Override
  protected FragmentGoogleDriveBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentGoogleDriveBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<GoogleDriveViewModel> getViewModelClass() {
    return GoogleDriveViewModel.class;
  }

  @Override
  protected void initView() {
    binding.tvAccount.setText(viewModel.getAccount());
    // Counted once when the view is built; the text does not follow later changes.
    binding.tvRecordCount.setText(getString(R.string.record_count, viewModel.getRecordCount()));
    binding.btnBackup.setOnClickListener(v -> startCloudBackup(CloudBackupService.ACTION_BACKUP));
    binding.btnLogout.setOnClickListener(v -> showLogout());
    viewModel.getLoading().observe(getViewLifecycleOwner(), new GoogleDriveObserver(this, 0));
    viewModel.getDriveResult().observe(getViewLifecycleOwner(), new GoogleDriveObserver(this, 1));
  }

  void startCloudBackup(String action) {
    requireContext().startService(new Intent(requireContext(), CloudBackupService.class).setAction(action)
        .putExtra(CloudBackupService.EXTRA_ON_PAGE, true));
  }

  void showLogout() {
    logoutBinding = DialogLogoutBinding.inflate(getLayoutInflater());
    logoutBinding.tvTitle.setText(R.string.log_out);
    logoutBinding.tvDesc.setText(getString(R.string.log_out_desc, viewModel.getAccount()));
    logoutBinding.save.setText(R.string.log_out);
    logoutDialog = new AlertDialog.Builder(requireContext()).setView(logoutBinding.getRoot()).show();
    logoutBinding.cancel.setOnClickListener(v -> logoutDialog.dismiss());
    // The dialog stays open while the logout runs, so its own progress bar can show;
    // onDriveResultChanged dismisses it once the account is null.
    logoutBinding.save.setOnClickListener(v -> startCloudBackup(CloudBackupService.ACTION_LOGOUT));
  }

  /** The progress bars show while the backup or the logout runs. */
  public static void onLoadingChanged(GoogleDriveFragment fragment, Boolean loading) {
    // Null counts as not loading.
    int visibility = Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE;
    fragment.binding.progressBar.getRoot().setVisibility(visibility);
    fragment.binding.btnBackup.setEnabled(!Boolean.TRUE.equals(loading));
    if (fragment.logoutBinding != null) {
      fragment.logoutBinding.progressBar.getRoot().setVisibility(visibility);
    }
  }

  /** Shows the outcome; once the account is logged out the page closes. */
  public static void onDriveResultChanged(GoogleDriveFragment fragment, Pair result) {
    fragment.binding.tvResult.setText((String) result.getSecond());
    // After a logout the stored account is null, so the same observer that shows the result text
    // also closes the dialog and leaves the page.
    if (fragment.viewModel.getAccount() == null) {
      if (fragment.logoutDialog != null) {
        fragment.logoutDialog.dismiss();
      }
      fragment.getParentFragmentManager().popBackStack();
    }
  }
}
