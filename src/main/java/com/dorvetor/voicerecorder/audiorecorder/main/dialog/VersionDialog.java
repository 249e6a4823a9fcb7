/*
 * Compares the app's version name with the one saved in the preferences on an earlier run, saves
 * the current one, and shows a dialog with both names only when a saved one exists and differs.
 * The two names travel to initView as string arguments and fill the formatted installed and
 * current texts.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.dialog;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.VersionDialogBinding;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** Tells that the app was updated: the version that was installed and the current one. */
public class VersionDialog extends BaseDialog<Object, BaseViewModel, VersionDialogBinding> {
  public static final String TAG = "version";

  static final String ARG_INSTALLED = "installed";

  static final String ARG_CURRENT = "current";

  /** Shows the dialog when the version running differs from the one run last, then keeps it. */
  public static void showIfUpdated(FragmentActivity activity, SharedPrefersManager prefersManager) {
    String current;
    try {
      current = activity.getPackageManager()
          .getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // The lookup is for the app's own package; the checked exception is rethrown unchecked, so
      // callers need not handle it.
      throw new IllegalStateException(e);
    }
    String installed = prefersManager.getInstalledVersion();
    // The name is saved before the comparison, so the dialog shows once per change: the next run
    // finds the same name and shows nothing.
    prefersManager.setInstalledVersion(current);
    // A null saved name shows nothing. A saved 1.2 with a current 1.3 shows the dialog, while
    // equal names do not.
    if (installed != null && !installed.equals(current)) {
      Bundle args = new Bundle();
      args.putString(ARG_INSTALLED, installed);
      args.putString(ARG_CURRENT, current);
      VersionDialog dialog = new VersionDialog();
      dialog.setArguments(args);
      dialog.show(activity.getSupportFragmentManager(), TAG);
    }
  }

  @Override
  protected VersionDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return VersionDialogBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    binding.tvTitle.setText(R.string.version_title);
    binding.tvInstalled.setText(getString(R.string.version_installed,
        requireArguments().getString(ARG_INSTALLED)));
    binding.tvVersion.setText(getString(R.string.version_current,
        requireArguments().getString(ARG_CURRENT)));
    binding.btnYes.setOnClickListener(view -> dismiss());
  }
}
