/*
 * Binds the records list. Each row shows the record's name, its formatted length, a marker when
 * its id equals the one passed to setCurrent, and a nested list of its pins sorted by time. Any
 * change to the list or to the current record redraws every row. A row click hands the record id
 * and all listed ids to PlayAudioService; a long click opens RecordOptionsDialog for that id.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.audiorecorder.record.PinNote;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemPlaylistBinding;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.RecordOptionsDialog;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rows of item_playlist: a record's name and length over its pinned notes; the record in the
 * player is marked. A click on a row plays its record, then the rest of the list; a long-click opens
 * the record's options.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.Holder> {
  private final DisplayConversion conversion;

  private List<AudioRecordWithTag> records = new ArrayList<>();

  /**
   * Id of the record marked as playing; -1 means no row is marked.
   */
  private long currentId = -1;

  public PlaylistAdapter(DisplayConversion conversion) {
    this.conversion = conversion;
  }

  public List<AudioRecordWithTag> getRecords() {
    return records;
  }

  /** The listed records' ids, in order. */
  public long[] getIds() {
    long[] ids = new long[records.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = records.get(i).record.id;
    }
    return ids;
  }

  public void setRecords(List<AudioRecordWithTag> records) {
    // The list is kept as given, not copied; getRecords returns this same list, and changes made
    // through it get no redraw.
    this.records = records;
    notifyDataSetChanged();
  }

  public void setCurrent(AudioRecordWithTag record) {
    currentId = record == null ? -1 : record.record.id;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return records.size();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemPlaylistBinding binding =
        ItemPlaylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Each row's nested pin list gets its layout manager once, when the holder is made; binding
    // only swaps in a new adapter.
    binding.rvPinNote.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    return new Holder(binding);
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    AudioRecordWithTag record = records.get(position);
    holder.binding.tvTitle.setText(record.record.name);
    holder.binding.tvDuration.setText(conversion.formatDuration(record.record.duration));
    holder.binding.imgNowPlaying.setVisibility(
        record.record.id == currentId ? View.VISIBLE : View.GONE);
    // Copies the pins, treating null as none, so sorting by time leaves the record's own list
    // untouched; e.g. pins at 30000 and 5000 ms show 5000 first.
    List<PinNote> pins = new ArrayList<>(record.pins == null ? new ArrayList<>() : record.pins);
    pins.sort(Comparator.comparingLong(pin -> pin.time));
    holder.binding.rvPinNote.setAdapter(new PinAdapter(pins));
    holder.binding.getRoot().setOnClickListener(view ->
        PlayAudioService.play(view.getContext(), record.record.id, getIds()));
    holder.binding.getRoot().setOnLongClickListener(view -> {
      // Returning true marks the long click as handled, so no plain click follows.
      RecordOptionsDialog.show(view, new RecordOptionsDialog(), record.record.id);
      return true;
    });
  }

  public static class Holder extends RecyclerView.ViewHolder {
    final ItemPlaylistBinding binding;

    Holder(ItemPlaylistBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /** A record's pinned notes, "mm:ss note" each. */
  class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PinNote> pins;

    PinAdapter(List<PinNote> pins) {
      this.pins = pins;
    }

    @Override
    public int getItemCount() {
      return pins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each pin row is a plain text view made in code, with no layout file.
      return new RecyclerView.ViewHolder(new AppCompatTextView(parent.getContext())) {
      };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The time uses the outer adapter's conversion, so pins and record lengths share one time
      // format.
      PinNote pin = pins.get(position);
      ((TextView) holder.itemView).setText(conversion.formatDuration(pin.time) + "  " + pin.note);
    }
  }
}
