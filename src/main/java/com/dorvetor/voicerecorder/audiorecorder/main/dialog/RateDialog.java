/*
 * Builds the rating dialog's view. The like button sends a view intent for a market link made from
 * the app's own package name, and the dislike button shows a thanks toast. Both buttons then close
 * the dialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.RateDialogBinding;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** Asks whether the user likes the app: like opens its page in the store, dislike thanks them. */
public class RateDialog extends BaseDialog<Object, BaseViewModel, RateDialogBinding> {
  public static final String TAG = "rate";

  @Override
  protected RateDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return RateDialogBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    binding.tvTitle.setText(R.string.rate_title);
    binding.btnLike.setOnClickListener(view -> {
      try {
        // If no app can handle market links, startActivity throws ActivityNotFoundException, which
        // becomes a short toast instead of a crash; the dialog closes either way.
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + requireContext().getPackageName())));
      } catch (ActivityNotFoundException e) {
        Toast.makeText(requireContext(), R.string.no_store, Toast.LENGTH_SHORT).show();
      }
      dismiss();
    });
    binding.btnDislike.setOnClickListener(view -> {
      Toast.makeText(requireContext(), R.string.rate_thanks, Toast.LENGTH_SHORT).show();
      dismiss();
    });
  }
}
