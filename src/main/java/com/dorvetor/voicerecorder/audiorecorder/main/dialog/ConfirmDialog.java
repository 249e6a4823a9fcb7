/*
 * Shows a question dialog whose title, message and optional neutral text are string resource ids
 * carried in its arguments, and reports the chosen button through the fragment result API. show
 * packs the request key and the three texts into the arguments and uses the request key as the
 * dialog's tag as well. initView reads them back when the view is built. answer puts the clicked
 * view's id into a result for that key on the parent fragment manager. Cancel only dismisses, so a
 * result listener never hears of it.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogConfirmBinding;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/**
 * A question answered yes, cancel or (when it has one) neutral. Yes and neutral go, as the id of
 * the button under {@link #KEY_BUTTON}, to the fragment result listener of the request key.
 */
public class ConfirmDialog extends BaseDialog<Object, BaseViewModel, DialogConfirmBinding> {
  /**
   * The value under this key is the clicked view's id, so listeners compare it with the layout's
   * button ids.
   */
  public static final String KEY_BUTTON = "button";

  static final String ARG_REQUEST = "request";

  static final String ARG_TITLE = "title";

  static final String ARG_MESSAGE = "message";

  static final String ARG_NEUTRAL = "neutral";

  /** neutral is the neutral button's text, or 0 for none. */
  public static void show(FragmentManager manager, String requestKey, int title, int message,
      int neutral) {
    Bundle args = new Bundle();
    args.putString(ARG_REQUEST, requestKey);
    args.putInt(ARG_TITLE, title);
    args.putInt(ARG_MESSAGE, message);
    args.putInt(ARG_NEUTRAL, neutral);
    ConfirmDialog dialog = new ConfirmDialog();
    dialog.setArguments(args);
    dialog.show(manager, requestKey);
  }

  @Override
  protected DialogConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogConfirmBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    Bundle args = requireArguments();
    binding.tvTitle.setText(args.getInt(ARG_TITLE));
    binding.tvMessage.setText(args.getInt(ARG_MESSAGE));
    // 0 is the no-neutral value passed to show; the neutral button is then hidden and can never
    // send a result.
    if (args.getInt(ARG_NEUTRAL) == 0) {
      binding.btnNeutral.setVisibility(View.GONE);
    } else {
      binding.btnNeutral.setText(args.getInt(ARG_NEUTRAL));
    }
    binding.btnCancel.setOnClickListener(view -> dismiss());
    binding.btnNeutral.setOnClickListener(this::answer);
    binding.btnYes.setOnClickListener(this::answer);
  }

  void answer(View button) {
    Bundle result = new Bundle();
    result.putInt(KEY_BUTTON, button.getId());
    // The result goes to the fragment manager the dialog was shown on. A host that calls show with
    // its child manager must listen there, as DeleteRecordDialog does.
    getParentFragmentManager().setFragmentResult(requireArguments().getString(ARG_REQUEST), result);
    dismiss();
  }
}
