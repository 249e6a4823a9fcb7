/*
 * Builds the main page by giving its ViewPager2 a FragmentStateAdapter of pages and linking it to
 * the tab layout through TabLayoutMediator. The page count comes from TAB_TITLES, and each tab
 * takes its icon and title from the two arrays at its position. TAB_TITLES, TAB_ICONS and the
 * order in createFragment must therefore stay in step, or tabs get the wrong labels or an index
 * goes out of bounds.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentMainBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.TabCustomLayoutBinding;
import com.dorvetor.voicerecorder.audiorecorder.player.PlayerFragment;
import com.dorvetor.voicerecorder.audiorecorder.recorder.RecorderFragment;
import com.dorvetor.voicerecorder.audiorecorder.settings.SettingsFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;
import com.google.android.material.tabs.TabLayoutMediator;

/** The main page: the banner slot, and the recorder, player and settings pages under their tabs. */
public class MainFragment extends Hilt_MainFragment<Object, BaseViewModel, FragmentMainBinding> {
  static final int[] TAB_TITLES = {R.string.tab_recorder, R.string.tab_player, R.string.tab_settings};

  static final int[] TAB_ICONS = {R.drawable.ic_tab_recorder, R.drawable.ic_tab_player,
      R.drawable.ic_tab_settings};

  @Override
  protected FragmentMainBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentMainBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
      @Override
      public int getItemCount() {
        return TAB_TITLES.length;
      }

      @NonNull
      @Override
      public Fragment createFragment(int position) {
        // Position 0 is the recorder and 1 the player; every other position gets a settings page.
        // A fourth title would therefore add a second settings page, and a missing fourth icon
        // would throw.
        if (position == 0) {
          return new RecorderFragment();
        }
        return position == 1 ? new PlayerFragment() : new SettingsFragment();
      }
    });
    new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
      // Each tab gets a fresh custom view, inflated without a parent; the mediator calls this once
      // per tab as it builds them.
      TabCustomLayoutBinding tabBinding = TabCustomLayoutBinding.inflate(getLayoutInflater());
      tabBinding.tabIcon.setImageResource(TAB_ICONS[position]);
      tabBinding.tabText.setText(TAB_TITLES[position]);
      tab.setCustomView(tabBinding.getRoot());
    }).attach();
  }
}
