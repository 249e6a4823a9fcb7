/*
 * Gives the records list screen non-null references to its tag filter, list options and sort
 * buttons and its RecyclerView, all under a LinearLayout root. inflate creates the layout without
 * attaching it, adds it itself when asked, and hands the root to bind. bind looks the views up in
 * a fixed order and throws a NullPointerException naming the first id that is absent. A binding is
 * therefore returned only when every field holds a view.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/** Binds the records list: its sort, tag filter and options buttons over the list. */
public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnFilterTags;

  @NonNull
  public final AppCompatImageView btnListOptions;

  @NonNull
  public final AppCompatTextView btnSortList;

  @NonNull
  public final RecyclerView rvRecords;

  private FragmentPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnFilterTags, @NonNull AppCompatImageView btnListOptions,
      @NonNull AppCompatTextView btnSortList, @NonNull RecyclerView rvRecords) {
    this.rootView = rootView;
    this.btnFilterTags = btnFilterTags;
    this.btnListOptions = btnListOptions;
    this.btnSortList = btnSortList;
    this.rvRecords = rvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only through addView below, and only when attachToParent is true; in that
    // case parent must not be null despite being marked @Nullable.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentPlaylistBinding bind(@NonNull View view) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_filter_tags;
      // The cast relies on btn_filter_tags being declared as an AppCompatTextView in the layout; a
      // different view type under that id throws ClassCastException.
      AppCompatTextView btnFilterTags = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (btnFilterTags == null) {
        break missingId;
      }

      id = R.id.btn_list_options;
      AppCompatImageView btnListOptions =
          (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (btnListOptions == null) {
        break missingId;
      }

      id = R.id.btn_sort_list;
      AppCompatTextView btnSortList = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (btnSortList == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvRecords == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws before the binding is built.
      return new FragmentPlaylistBinding((LinearLayout) view, btnFilterTags, btnListOptions,
          btnSortList, rvRecords);
    }
    // The resource name of the id left by the block goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
