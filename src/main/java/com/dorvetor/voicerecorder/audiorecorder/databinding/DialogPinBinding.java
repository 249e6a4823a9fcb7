/*
 * Binds the pin dialog layout, which holds cancel and save text-view buttons, a note editor, two
 * pin-time text views and an underline view under a FrameLayout root. Both inflate overloads
 * funnel into bind, which requires all six children. The first absent one, in field order, is
 * named in a NullPointerException; otherwise every field of the result is non-null.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPinBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSave;

  /**
   * Typed as AppCompatEditText, so bind throws ClassCastException if the view under edt_note is
   * only a text view.
   */
  public final AppCompatEditText edtNote;

  public final MaterialTextView tvPinTime;

  public final MaterialTextView txtPinTime;

  /**
   * Held as a plain View, so any view type under the underline id is accepted without a cast.
   */
  public final View underline;

  public static DialogPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static DialogPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used directly in addView
    // below.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogPinBinding(FrameLayout rootView, AppCompatTextView btnCancel,
      AppCompatTextView btnSave, AppCompatEditText edtNote, MaterialTextView tvPinTime,
      MaterialTextView txtPinTime, View underline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtNote = edtNote;
    this.tvPinTime = tvPinTime;
    this.txtPinTime = txtPinTime;
    this.underline = underline;
  }

  public static DialogPinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.edt_note;
      AppCompatEditText edtNote = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }
      // tv_pin_time and txt_pin_time are separate ids and both are required. If only txt_pin_time
      // is absent, id holds txt_pin_time at the break and that name appears in the message.
      id = R.id.tv_pin_time;
      MaterialTextView tvPinTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinTime == null) {
        break missingId;
      }
      id = R.id.txt_pin_time;
      MaterialTextView txtPinTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPinTime == null) {
        break missingId;
      }
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }
      return new DialogPinBinding((FrameLayout) rootView, btnCancel, btnSave, edtNote, tvPinTime,
          txtPinTime, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
