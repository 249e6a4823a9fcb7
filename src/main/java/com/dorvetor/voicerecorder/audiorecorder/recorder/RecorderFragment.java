/*
 * The record button drives RecordingService through intents: with nothing recording it first asks
 * for permissions and lets the grant result start the service; otherwise it pauses or resumes. The
 * page never changes recording state itself. It observes isRecording, isPaused and progress on the
 * shared AudioRecordConnection and redraws the button, timer and ruler from them. Stopping has its
 * own button, and the save dialog opens only once isRecording turns false with a recordedFile
 * waiting.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

import android.Manifest;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.audiorecorder.record.AudioRecordFile;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentRecorderBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemRulerBinding;
import com.dorvetor.voicerecorder.audiorecorder.recorder.customview.TimeRuler;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import java.util.Map;

import kotlin.Pair;

/**
 * The recorder page: asks for the microphone, starts, pauses, resumes and stops the recording in
 * RecordingService, shows the recorded time on the timer and the ruler, and opens the save dialog
 * for a stopped recording.
 */
public class RecorderFragment extends Hilt_RecorderFragment<Object, RecorderViewModel, FragmentRecorderBinding> {
  /**
   * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions ask for just
   * the other two.
   */
  static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
      ? new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
          Manifest.permission.POST_NOTIFICATIONS}
      : new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

  /**
   * Registered as a field so the launcher exists before the fragment starts, which
   * registerForActivityResult requires.
   */
  @SuppressWarnings("unchecked")
  final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(), new RecorderCallback(this, 0));

  final RulerAdapter rulerAdapter = new RulerAdapter();

  @Override
  protected FragmentRecorderBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentRecorderBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<RecorderViewModel> getViewModelClass() {
    return RecorderViewModel.class;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void initView() {
    AudioRecordConnection connection = viewModel.connection;
    binding.rvRuler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    binding.rvRuler.setAdapter(rulerAdapter);
    binding.btnRecord.setOnClickListener(view -> {
      if (!Boolean.TRUE.equals(connection.isRecording.getValue())) {
        // Starting is deferred to the permission result, so a denied microphone never reaches the
        // service.
        permissionLauncher.launch(PERMISSIONS);
      } else {
        RecordingService.send(requireContext(), Boolean.TRUE.equals(connection.isPaused.getValue())
            ? RecordingService.ACTION_RESUME : RecordingService.ACTION_PAUSE);
      }
    });
    binding.btnSave.setOnClickListener(view -> RecordingService.send(requireContext(), RecordingService.ACTION_STOP));
    // The observers are tied to the view lifecycle, so they stop with the view; as LiveData
    // observers they get the current values again when a new view is made.
    connection.isRecording.observe(getViewLifecycleOwner(), new RecorderCallback(this, 0));
    connection.isPaused.observe(getViewLifecycleOwner(), new RecorderCallback(this, 1));
    connection.progress.observe(getViewLifecycleOwner(), new RecorderCallback(this, 2));
  }

  /** Records once the microphone is granted; otherwise says why nothing happens. */
  public static void onPermissionsResult(RecorderFragment fragment, Map<String, Boolean> result) {
    // Only the microphone decides; other denied permissions do not block recording. The
    // Boolean.TRUE comparison treats a missing entry, as from a cancelled request that returns an
    // empty map, as denied.
    if (Boolean.TRUE.equals(result.get(Manifest.permission.RECORD_AUDIO))) {
      RecordingService.send(fragment.requireContext(), RecordingService.ACTION_START);
    } else {
      fragment.viewModel.connection.message.setValue(fragment.getString(R.string.microphone_denied));
    }
  }

  /** Recording started or ended; an ended one that waits for its name opens the save dialog. */
  public static void onPrimaryFlagChanged(RecorderFragment fragment, Boolean recording) {
    fragment.binding.btnSave.setEnabled(recording);
    fragment.showRecordButton();
    AudioRecordFile recorded = fragment.viewModel.connection.recordedFile.getValue();
    // recordedFile is cleared before the dialog is shown, so a false value delivered again, as to
    // the observer of a recreated view, does not open a second dialog.
    if (!recording && recorded != null) {
      fragment.viewModel.connection.recordedFile.setValue(null);
      SaveRecordDialog.newInstance(recorded).show(fragment.getChildFragmentManager(), SaveRecordDialog.TAG);
    }
  }

  /** Paused or resumed. */
  public static void onSecondaryFlagChanged(RecorderFragment fragment, Boolean paused) {
    fragment.showRecordButton();
  }

  /** The recorded time (ms) and the last loudness: the timer and the ruler follow the time. */
  public static void onDataChanged(RecorderFragment fragment, Pair<Long, Integer> progress) {
    // Example: progress 23_500 ms shows 00:23 and gives the ruler three pieces, scrolled to the
    // last one, which starts at 20 s and is 35% filled.
    long elapsed = progress.getFirst();
    fragment.binding.tvTimer.setText(DateUtils.formatElapsedTime(elapsed / 1000));
    fragment.rulerAdapter.elapsed = elapsed;
    // Every piece is rebound, since the last one's fill changes on each update and a new piece
    // appears every SPAN_MS.
    fragment.rulerAdapter.notifyDataSetChanged();
    fragment.binding.rvRuler.scrollToPosition(fragment.rulerAdapter.getItemCount() - 1);
  }

  void showRecordButton() {
    AudioRecordConnection connection = viewModel.connection;
    // Not recording shows record; recording shows resume when paused and pause otherwise, matching
    // what a tap on the button sends.
    binding.btnRecord.setImageResource(!Boolean.TRUE.equals(connection.isRecording.getValue())
        ? R.drawable.ic_record : Boolean.TRUE.equals(connection.isPaused.getValue())
        ? R.drawable.ic_resume_record : R.drawable.ic_pause_record);
  }

  /** The ruler: one TimeRuler for each TimeRuler.SPAN_MS begun. */
  static class RulerAdapter extends RecyclerView.Adapter<RulerAdapter.Holder> {
    long elapsed;

    @Override
    public int getItemCount() {
      // Integer division plus one: 0 to 9_999 ms give one piece, and exactly 10_000 ms already
      // adds a second, empty one.
      return (int) (elapsed / TimeRuler.SPAN_MS) + 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new Holder(ItemRulerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
      // Piece n covers n*SPAN_MS onward; all pieces get the same elapsed value, so earlier ones
      // draw full and later ones empty.
      holder.binding.timeRuler.setTime(position * TimeRuler.SPAN_MS, elapsed);
    }

    static class Holder extends RecyclerView.ViewHolder {
      final ItemRulerBinding binding;

      Holder(ItemRulerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
