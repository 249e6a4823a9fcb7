/*
 * Backs the tag dialog with the repository's tag list rather than with a state the view model sets
 * itself.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings.dialog;

import androidx.lifecycle.LiveData;

import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.util.List;

/** The tag dialog's state is the tag list, which follows every change to the tags. */
public class TagViewModel extends BaseViewModel<List<Tag>> {
  final AppRepository appRepository;

  final LiveData<List<Tag>> tags;

  public TagViewModel(AppRepository appRepository) {
    this.appRepository = appRepository;
    // Taken once here, so each getState call returns the same LiveData object.
    this.tags = appRepository.getTags();
  }

  @Override
  public LiveData<List<Tag>> getState() {
    return tags;
  }
}
