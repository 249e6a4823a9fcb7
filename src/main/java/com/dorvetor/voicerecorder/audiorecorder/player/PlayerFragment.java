/*
 * Builds the records page by putting a PlaylistFragment into fragment_container through the child
 * fragment manager.
 */
package com.dorvetor.voicerecorder.audiorecorder.player;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentPlayerBinding;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.PlaylistFragment;
import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** The records page of the main screen: hosts the records list in its container. */
public class PlayerFragment extends BaseFragment<Object, BaseViewModel, FragmentPlayerBinding> {
  @Override
  protected FragmentPlayerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentPlayerBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    // After a configuration change, the child manager restores the earlier fragment itself, so a
    // new one is added only when the container is empty. Without this check, the restored list
    // would be swapped for a fresh one.
    if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
      getChildFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, new PlaylistFragment()).commit();
    }
  }
}
