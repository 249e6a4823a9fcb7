/*
 * Lists the stored tags with their record counts and shows a tick on each one the view model
 * reports as picked. A tap on a row or on its tick toggles that tag in the view model; the list
 * itself does not change, and the ticks update when the owner rebinds the rows.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.audiorecorder.record.Tag;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemTagBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivityClickListener;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The stored tags with their record counts; a tap picks a tag for the record or drops it. */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
  final SaveRecordViewModel viewModel;

  List<Map.Entry<Tag, Integer>> tags = new ArrayList<>();

  public TagAdapter(SaveRecordViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public void setTags(List<Map.Entry<Tag, Integer>> tags) {
    this.tags = tags;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Map.Entry<Tag, Integer> tag = tags.get(position);
    holder.binding.tvTagName.setText(tag.getKey().name);
    holder.binding.tvFileCount.setText(String.valueOf(tag.getValue()));
    // INVISIBLE keeps the tick's space, so rows keep one layout whether picked or not.
    holder.binding.imgTick.setVisibility(viewModel.isPicked(tag.getKey().name) ? View.VISIBLE : View.INVISIBLE);
    // The listeners are set again on each bind, since a holder is reused for other rows.
    holder.itemView.setOnClickListener(new TagClickListener(this, holder, 0));
    holder.binding.imgTick.setOnClickListener(new MainActivityClickListener(holder.binding, 1));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    final ItemTagBinding binding;

    ViewHolder(ItemTagBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /** Picks or drops the tag of this row. */
    public static void onItemClick(TagAdapter adapter, ViewHolder holder, View view) {
      // The position is read at tap time rather than kept from bind, so the tag toggled is the one
      // the row shows now.
      adapter.viewModel.toggleTag(adapter.tags.get(holder.getBindingAdapterPosition()).getKey().name);
    }

    /** A tap on the tick counts as a tap on its row. */
    public static void onTagClicked(ItemTagBinding binding, View view) {
      // performClick runs the row's own click listener, so both taps take the same path.
      binding.getRoot().performClick();
    }
  }
}
