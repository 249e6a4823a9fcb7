/*
 * Binds the recording screen: two image buttons for record and save, the RecyclerView used as a
 * ruler and the timer text, all under a ConstraintLayout root. Both inflate forms create the
 * layout detached and finish in bind, which finds each view by id in order. The first view that is
 * absent ends the lookup with a NullPointerException naming its id, so a returned binding has
 * every field set.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_recorder: the timer, the ruler and two buttons under a ConstraintLayout
 * root.
 */
public final class FragmentRecorderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnRecord;

  public final AppCompatImageView btnSave;

  public final RecyclerView rvRuler;

  public final MaterialTextView tvTimer;

  private FragmentRecorderBinding(ConstraintLayout rootView, AppCompatImageView btnRecord,
      AppCompatImageView btnSave, RecyclerView rvRuler, MaterialTextView tvTimer) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.rvRuler = rvRuler;
    this.tvTimer = tvTimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes are not resolved against any container;
   * a caller that will place the root inside a ViewGroup should pass that group to the
   * three-argument form.
   */
  public static FragmentRecorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecorderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added to the parent only through the addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecorderBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_record;
      // The cast expects btn_record to be an AppCompatImageView; any other view type under that id
      // throws ClassCastException.
      AppCompatImageView btnRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }
      id = R.id.btn_save;
      AppCompatImageView btnSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.rv_ruler;
      RecyclerView rvRuler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRuler == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      MaterialTextView tvTimer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRecorderBinding((ConstraintLayout) rootView, btnRecord, btnSave, rvRuler,
          tvTimer);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
