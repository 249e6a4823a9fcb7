/*
 * Lets the user pick the playlist's sort key and order. initView loads the stored choice into
 * sortBy and ascending; the key and order buttons change them, and showChoice shows them bright or
 * dim. Only Sort writes them back to the settings and asks the parent PlaylistFragment to relist.
 * Discard closes without storing anything.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogSortBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The sort dialog (dialog_sort): by name, date, duration or tag, A-Z or Z-A. Sort keeps the choice
 * in the settings and relists the records of the PlaylistFragment it was shown from.
 */
public class SortDialog extends BaseDialog<Object, BaseViewModel, DialogSortBinding> {
  private SharedPrefersManager prefs;

  /**
   * Working copy of the sort key; it reaches the settings only when Sort is pressed.
   */
  private String sortBy;

  private boolean ascending;

  @Override
  protected DialogSortBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogSortBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    prefs = EntryPointAccessors.fromApplication(requireContext(), PlayerEntryPoint.class)
        .sharedPrefersManager();
    sortBy = prefs.getSortBy();
    ascending = prefs.isSortAscending();
    choose(binding.sortName, SharedPrefersManager.SORT_NAME);
    choose(binding.sortDate, SharedPrefersManager.SORT_DATE);
    choose(binding.sortDuration, SharedPrefersManager.SORT_DURATION);
    choose(binding.sortTag, SharedPrefersManager.SORT_TAG);
    binding.sortAz.setOnClickListener(view -> {
      ascending = true;
      showChoice();
    });
    binding.sortZa.setOnClickListener(view -> {
      ascending = false;
      showChoice();
    });
    binding.btnDiscard.setOnClickListener(view -> dismiss());
    binding.btnSort.setOnClickListener(view -> {
      // The choice is stored before showRecords, which reads it from the settings; the parent has
      // to be the PlaylistFragment that showed this dialog.
      prefs.setSort(sortBy, ascending);
      ((PlaylistFragment) getParentFragment()).showRecords();
      dismiss();
    });
    // Marks the stored choice once, before any click.
    showChoice();
  }

  private void choose(View choice, String key) {
    choice.setOnClickListener(view -> {
      sortBy = key;
      showChoice();
    });
  }

  /** The chosen key and order shown bright, the others dim. */
  private void showChoice() {
    // A stored key that matches none of the four leaves all four dim.
    binding.sortName.setAlpha(SharedPrefersManager.SORT_NAME.equals(sortBy) ? 1f : 0.4f);
    binding.sortDate.setAlpha(SharedPrefersManager.SORT_DATE.equals(sortBy) ? 1f : 0.4f);
    binding.sortDuration.setAlpha(SharedPrefersManager.SORT_DURATION.equals(sortBy) ? 1f : 0.4f);
    binding.sortTag.setAlpha(SharedPrefersManager.SORT_TAG.equals(sortBy) ? 1f : 0.4f);
    binding.sortAz.setAlpha(ascending ? 1f : 0.4f);
    binding.sortZa.setAlpha(ascending ? 0.4f : 1f);
  }
}
