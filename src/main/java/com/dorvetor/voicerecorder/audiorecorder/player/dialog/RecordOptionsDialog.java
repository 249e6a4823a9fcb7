/*
 * Shows the per-record action menu and serves the other record dialogs. show is the common way to
 * open any of them: it adds the record id to the dialog's arguments and shows it on the activity's
 * fragment manager. Because of that, a dialog opened here stays up after this menu dismisses
 * itself. entryPoint gives every dialog in the package the repository, the player connection and
 * the formatters.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogRecordOptionsBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.editor.AudioEditorFragment;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;
import com.dorvetor.voicerecorder.audiorecorder.service.ConvertAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.io.File;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The options of one record (a long-click on its row): backup, convert, edit, rename, detail,
 * share, delete and replay; the dialogs it opens go to the activity's fragment manager.
 */
public class RecordOptionsDialog extends BaseDialog<Object, BaseViewModel, DialogRecordOptionsBinding> {
  /**
   * Argument key that every record dialog reads its record id from.
   */
  static final String ARG_RECORD_ID = "record_id";

  long recordId;

  /**
   * Shows a record's dialog (this one, or one it opens) on the activity of the fragment this view
   * is in, tagged with the dialog's class name.
   */
  public static void show(View view, DialogFragment dialog, long recordId) {
    // Existing arguments are kept, so values a caller already set, such as PinDialog's time,
    // survive next to the id.
    Bundle args = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
    args.putLong(ARG_RECORD_ID, recordId);
    dialog.setArguments(args);
    // FragmentManager.findFragment throws if the view does not belong to a fragment, so the view
    // must sit inside one, such as this menu's own view. The tag is the dialog's simple class
    // name, e.g. "RenameDialog".
    dialog.show(FragmentManager.findFragment(view).requireActivity().getSupportFragmentManager(),
        dialog.getClass().getSimpleName());
  }

  /**
   * Reaches the app-wide PlayerEntryPoint through the application; the fragment must be attached,
   * since requireContext throws otherwise.
   */
  static PlayerEntryPoint entryPoint(Fragment fragment) {
    return EntryPointAccessors.fromApplication(fragment.requireContext(), PlayerEntryPoint.class);
  }

  @Override
  protected DialogRecordOptionsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogRecordOptionsBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    recordId = requireArguments().getLong(ARG_RECORD_ID);
    option(binding.btnBackup, () -> requireContext().startService(
        new Intent(requireContext(), CloudBackupService.class).setAction(CloudBackupService.ACTION_BACKUP)
            .putExtra(CloudBackupService.EXTRA_RECORD_ID, recordId)));
    // The editor replaces the main content and goes on the back stack, so back returns to the
    // previous screen.
    option(binding.btnEdit, () -> requireActivity().getSupportFragmentManager().beginTransaction()
        .replace(R.id.nav_host_fragment, AudioEditorFragment.newInstance(recordId))
        .addToBackStack(null).commit());
    option(binding.btnConvert, () -> ConvertAudioService.showFormatChooser(requireActivity(), recordId));
    option(binding.btnRename, () -> show(requireView(), new RenameDialog(), recordId));
    option(binding.btnDetail, () -> show(requireView(), new RecordDetailDialog(), recordId));
    option(binding.btnDelete, () -> show(requireView(), new DeleteRecordDialog(), recordId));
    option(binding.btnShare, this::share);
    // No id list is passed here, whereas the playlist's play-all passes every listed id.
    option(binding.btnReplay, () -> PlayAudioService.play(requireContext(), recordId, null));
  }

  private void option(View button, Runnable job) {
    // The job runs before dismiss, while requireContext and requireView still reach this dialog.
    button.setOnClickListener(view -> {
      job.run();
      dismiss();
    });
  }

  /** Sends the record's file to an app the user picks. */
  private void share() {
    File file = new File(entryPoint(this).appRepository().getRecord(recordId).record.path);
    // The authority is the package name plus ".provider" and has to match the FileProvider the app
    // declares; getUriForFile throws if the file lies outside that provider's paths.
    Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
    Intent send = new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(send, getString(R.string.share)));
  }
}
