/*
 * Binds the time-editing layout, whose decrease and increase image buttons, divider and two text
 * views are placed directly into a caller's ViewGroup. inflate rejects a null parent, inflates
 * into it and binds the parent, so getRoot returns that container rather than a view of the
 * layout's own. bind looks up the five children by id in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutEditTimeBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView btnDecrease;

  public final AppCompatImageView btnIncrease;

  public final View divider;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  private LayoutEditTimeBinding(View rootView, AppCompatImageView btnDecrease,
      AppCompatImageView btnIncrease, View divider, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.divider = divider;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this parent-taking form exists because the layout's views are added to the container
   * instead of having a root that could be inflated alone.
   */
  public static LayoutEditTimeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_edit_time, parent);
    // parent now holds the inflated views, so it is the view that bind searches and keeps as the
    // root.
    return bind(parent);
  }

  public static LayoutEditTimeBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_decrease;
      AppCompatImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      AppCompatImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container holding all five ids can be bound, whether or
      // not this class's inflate produced it.
      return new LayoutEditTimeBinding(rootView, btnDecrease, btnIncrease, divider, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
