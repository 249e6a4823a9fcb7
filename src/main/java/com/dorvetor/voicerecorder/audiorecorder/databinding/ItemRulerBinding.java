/*
 * Binds the ruler row layout, a ConstraintLayout holding a single TimeRuler. The inflate overloads
 * produce the row either detached or added to a parent, then bind finds the TimeRuler by id and
 * throws a NullPointerException with the resource name if it is absent.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.recorder.customview.TimeRuler;

import androidx.viewbinding.ViewBinding;

public final class ItemRulerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TimeRuler timeRuler;

  private ItemRulerBinding(ConstraintLayout rootView, TimeRuler timeRuler) {
    this.rootView = rootView;
    this.timeRuler = timeRuler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRulerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRulerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens afterward, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRulerBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.time_ruler;
      TimeRuler timeRuler = ViewBindings.findChildViewById(rootView, id);
      if (timeRuler == null) {
        break missingId;
      }

      // Only reached once the TimeRuler is found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemRulerBinding((ConstraintLayout) rootView, timeRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
