/*
 * Wraps the splash layout, whose only required child is the launcher image view; inflate delegates
 * to bind, which either returns a binding holding that view or throws naming the missing id.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icLauncher;

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivitySplashBinding(ConstraintLayout rootView, AppCompatImageView icLauncher) {
    this.rootView = rootView;
    this.icLauncher = icLauncher;
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ic_launcher;
      // The cast throws ClassCastException if the view under this id is not an AppCompatImageView,
      // and the cast below needs the root itself to be a ConstraintLayout.
      AppCompatImageView icLauncher = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLauncher == null) {
        break missingId;
      }
      return new ActivitySplashBinding((ConstraintLayout) rootView, icLauncher);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
