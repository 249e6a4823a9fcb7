/*
 * Shows the picked tag names, each in the tag row layout. The list arrives through setTags from
 * the view model's state, and a tap toggles the row's tag, which here always drops it because
 * every row shown is picked.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemTagBinding;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordViewModel;

import java.util.ArrayList;
import java.util.List;

/** The tags picked for the record, new ones included; a tap drops one. */
public class TagEditorAdapter extends RecyclerView.Adapter<TagEditorAdapter.ViewHolder> {
  final SaveRecordViewModel viewModel;

  List<String> tags = new ArrayList<>();

  public TagEditorAdapter(SaveRecordViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public void setTags(List<String> tags) {
    // The list is kept, not copied; the view model sets a new list on every change, so this one is
    // not changed in place.
    this.tags = tags;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemTagBinding binding = ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Set once per holder, since every row looks the same: no record count, and a close icon in
    // place of the tick.
    binding.tvFileCount.setVisibility(View.GONE);
    binding.imgTick.setImageResource(R.drawable.ic_close);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.binding.tvTagName.setText(tags.get(position));
    holder.itemView.setOnClickListener(new TagClickListener(this, holder, 1));
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    final ItemTagBinding binding;

    ViewHolder(ItemTagBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /** Drops the tag of this row from the record. */
    public static void onItemClick(TagEditorAdapter adapter, ViewHolder holder, View view) {
      // After the toggle, the new state reaches setTags and the row disappears.
      adapter.viewModel.toggleTag(adapter.tags.get(holder.getBindingAdapterPosition()));
    }
  }
}
