/*
 * Keeps the picked tag names as its state, always replaced by a new list, and stores the record
 * with them. tags comes from the repository and lists every stored tag with its record count for
 * the picker.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save;

import androidx.lifecycle.LiveData;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The save dialog's view model: its state is the names of the tags picked for the record. */
public class SaveRecordViewModel extends BaseViewModel<List<String>> {
  final SharedPrefersManager preference;

  final AppRepository appRepository;

  /** The stored tags with their record counts. */
  public final LiveData<Map<Tag, Integer>> tags;

  public SaveRecordViewModel(SharedPrefersManager preference, AppRepository appRepository) {
    this.preference = preference;
    this.appRepository = appRepository;
    this.tags = appRepository.getTagCounts();
    // Starting from an empty list means isPicked and toggleTag find a list from the first call.
    state.setValue(new ArrayList<>());
  }

  public boolean isPicked(String tag) {
    return state.getValue().contains(tag);
  }

  /** Picks the tag, or drops it when it is picked. */
  public void toggleTag(String tag) {
    // A copy is changed and then set, so observers get a new value and a list already handed out
    // stays as it was. Example: [a] toggled with b gives [a, b]; toggling a then gives [b].
    List<String> picked = new ArrayList<>(state.getValue());
    if (!picked.remove(tag)) {
      picked.add(tag);
    }
    state.setValue(picked);
  }

  /** Picks a tag typed by the user, a new one or a stored one; blank names are ignored. */
  public void addTag(String tag) {
    tag = tag.trim();
    // Unlike toggleTag, a name already picked stays picked.
    if (!tag.isEmpty() && !isPicked(tag)) {
      toggleTag(tag);
    }
  }

  /** Stores the record under this name with the picked tags, and counts it for the next name. */
  public long save(AudioRecordFile record, String name) {
    // The passed record itself takes the new name before insertion, and the picked names go in
    // with it.
    record.name = name;
    long id = appRepository.insertRecord(record, state.getValue());
    preference.setRecordCount(preference.getRecordCount() + 1);
    return id;
  }
}
