/*
 * Shows the recordings list, filtered and sorted. The repository's LiveData replaces the full list
 * in records. Every change of list, tag filter or sort setting runs showRecords, which filters a
 * copy by tagFilter, sorts it with sortRecords from the stored settings and hands it to the
 * adapter. The child dialogs SortDialog and SelectTagsDialog call back into showRecords and
 * setTagFilter, and the options popup acts on what the adapter last got.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentPlaylistBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.LayoutPlayerOptionBinding;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.player.adapter.PlaylistAdapter;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;
import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The records list: sorted as the sort dialog keeps it in the settings, filtered by the tags chosen
 * in SelectTagsDialog; a click plays a record, and the options (layout_player_option) play, share
 * or delete the list, or delete a tag's records.
 */
public class PlaylistFragment extends BaseFragment<Object, BaseViewModel, FragmentPlaylistBinding> {
  /**
   * Set in initView; showRecords and the options use it, so they must not run before initView.
   */
  private PlayerEntryPoint entryPoint;

  private PlaylistAdapter adapter;

  /**
   * The whole list as last sent by the repository, never filtered or reordered here; showRecords
   * works on a copy.
   */
  private List<AudioRecordWithTag> records = new ArrayList<>();

  /**
   * Tag names to keep, where empty means no filtering. It starts empty, so the first listing shows
   * everything.
   */
  private Set<String> tagFilter = Collections.emptySet();

  @Override
  protected FragmentPlaylistBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentPlaylistBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    entryPoint = EntryPointAccessors.fromApplication(requireContext(), PlayerEntryPoint.class);
    adapter = new PlaylistAdapter(entryPoint.displayConversion());
    binding.rvRecords.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvRecords.setAdapter(adapter);
    binding.btnSortList.setOnClickListener(view ->
        new SortDialog().show(getChildFragmentManager(), "sort"));
    binding.btnFilterTags.setOnClickListener(view -> {
      // The dialog gets every tag name of the full list, with the names in the current filter
      // checked at matching indexes.
      String[] tags = tagNames();
      boolean[] checked = new boolean[tags.length];
      for (int i = 0; i < tags.length; i++) {
        checked[i] = tagFilter.contains(tags[i]);
      }
      // Shown on the child fragment manager, so SelectTagsDialog finds this fragment as its
      // parent.
      SelectTagsDialog.newInstance(tags, checked).show(getChildFragmentManager(), "tags");
    });
    binding.btnListOptions.setOnClickListener(this::showOptions);
    entryPoint.appRepository().getRecords().observe(getViewLifecycleOwner(), list -> {
      records = list;
      showRecords();
    });
    entryPoint.audioPlayerConnection().currentRecord.observe(getViewLifecycleOwner(),
        adapter::setCurrent);
  }

  /** Only records with one of these tags are listed; none lists all. */
  public void setTagFilter(Set<String> tags) {
    // The set is stored as given and the list is redrawn at once.
    tagFilter = tags;
    showRecords();
  }

  /** Lists the records that pass the tag filter, in the order the settings keep. */
  public void showRecords() {
    List<AudioRecordWithTag> shown = new ArrayList<>();
    for (AudioRecordWithTag record : records) {
      // A record passes if any of its tag names is in the filter. With the filter {work}, a record
      // tagged home and work is listed and an untagged one is not.
      if (tagFilter.isEmpty() || record.tags.stream().anyMatch(tag -> tagFilter.contains(tag.name))) {
        shown.add(record);
      }
    }
    SharedPrefersManager prefs = entryPoint.sharedPrefersManager();
    // Key and order are read from the settings on each call, so a choice SortDialog stored takes
    // effect on the next listing.
    sortRecords(shown, prefs.getSortBy(), prefs.isSortAscending());
    adapter.setRecords(shown);
  }

  /**
   * Sorts by name (case aside), date, duration or tag (a record's first tag name, untagged first)
   * per the SharedPrefersManager.SORT_ key, A-Z or Z-A; equal keys go by name.
   */
  public static void sortRecords(List<AudioRecordWithTag> records, String sortBy, boolean ascending) {
    Comparator<AudioRecordWithTag> byName =
        Comparator.comparing(record -> record.record.name, String.CASE_INSENSITIVE_ORDER);
    Comparator<AudioRecordWithTag> comparator;
    // The key is switched on as a string and must not be null; SORT_DATE and any unknown key fall
    // to the default, creation time.
    switch (sortBy) {
      case SharedPrefersManager.SORT_NAME:
        comparator = byName;
        break;
      case SharedPrefersManager.SORT_DURATION:
        comparator = Comparator.comparingLong(record -> record.record.duration);
        break;
      case SharedPrefersManager.SORT_TAG:
        // A record's key is its smallest tag name ignoring case, or an empty string when it has no
        // tags, which puts untagged records first in A-Z.
        comparator = Comparator.comparing(record -> record.tags.stream().map(tag -> tag.name)
            .min(String.CASE_INSENSITIVE_ORDER).orElse(""), String.CASE_INSENSITIVE_ORDER);
        break;
      default:
        comparator = Comparator.comparingLong(record -> record.record.createdAt);
        break;
    }
    // Name breaks ties. reversed flips the tie-break as well, so Z-A also orders equal keys from Z
    // to A. The list is sorted in place.
    comparator = comparator.thenComparing(byName);
    records.sort(ascending ? comparator : comparator.reversed());
  }

  private String[] tagNames() {
    // A TreeSet drops duplicate names and keeps them in plain String order.
    Set<String> names = new TreeSet<>();
    for (AudioRecordWithTag record : records) {
      for (Tag tag : record.tags) {
        names.add(tag.name);
      }
    }
    return names.toArray(new String[0]);
  }

  private void showOptions(View anchor) {
    LayoutPlayerOptionBinding options = LayoutPlayerOptionBinding.inflate(getLayoutInflater());
    PopupWindow popup = new PopupWindow(options.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    option(popup, options.btnPlayList, () -> {
      // Plays the listed ids starting with the first; an empty list does nothing.
      long[] ids = adapter.getIds();
      if (ids.length > 0) {
        PlayAudioService.play(requireContext(), ids[0], ids);
      }
    });
    option(popup, options.btnCloudBackup, () -> requireContext().startService(
        new Intent(requireContext(), CloudBackupService.class).setAction(CloudBackupService.ACTION_BACKUP)));
    option(popup, options.btnShareList, this::shareList);
    option(popup, options.btnDeleteList, () -> {
      // The primitive ids are boxed one by one because moveToRecycleBin takes a List<Long>.
      List<Long> ids = new ArrayList<>();
      for (long id : adapter.getIds()) {
        ids.add(id);
      }
      entryPoint.appRepository().moveToRecycleBin(ids);
    });
    option(popup, options.btnDeleteCategory, () -> {
      String[] tags = tagNames();
      new AlertDialog.Builder(requireContext()).setTitle(R.string.delete_category)
          .setItems(tags, (dialog, which) -> entryPoint.appRepository().moveTagToRecycleBin(tags[which]))
          .show();
    });
    popup.showAsDropDown(anchor);
  }

  private void option(PopupWindow popup, View button, Runnable job) {
    button.setOnClickListener(view -> {
      popup.dismiss();
      job.run();
    });
  }

  /** Sends the listed records' files to an app the user picks. */
  private void shareList() {
    ArrayList<Uri> uris = new ArrayList<>();
    for (AudioRecordWithTag record : adapter.getRecords()) {
      uris.add(FileProvider.getUriForFile(requireContext(),
          requireContext().getPackageName() + ".provider", new File(record.record.path)));
    }
    // With nothing listed, no chooser opens.
    if (!uris.isEmpty()) {
      Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
          .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivity(Intent.createChooser(send, getString(R.string.share_list)));
    }
  }
}
