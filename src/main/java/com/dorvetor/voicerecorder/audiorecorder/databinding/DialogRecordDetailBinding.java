/*
 * Binds the record detail dialog, which holds an OK button, ten lbl text views and nine tv text
 * views under a FrameLayout root. bind looks up all twenty views in field order, keeping the
 * current id so the first one missing can be reported. Only then does it build the binding through
 * the private constructor. Callers reach it through either inflate overload or by calling bind on
 * a view they already hold.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRecordDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnOk;

  public final MaterialTextView lblBitrate;

  public final MaterialTextView lblDuration;

  public final MaterialTextView lblFormat;

  public final MaterialTextView lblLastModified;

  public final MaterialTextView lblName;

  public final MaterialTextView lblSampleRate;

  public final MaterialTextView lblSize;

  public final MaterialTextView lblStoragePath;

  public final MaterialTextView lblTag;

  /**
   * lblTitle has no tv counterpart; each of the other nine lbl fields pairs with the tv field of
   * the same suffix.
   */
  public final MaterialTextView lblTitle;

  public final MaterialTextView tvBitrate;

  public final MaterialTextView tvDuration;

  public final MaterialTextView tvFormat;

  public final MaterialTextView tvLastModified;

  public final MaterialTextView tvName;

  public final MaterialTextView tvSampleRate;

  public final MaterialTextView tvSize;

  public final MaterialTextView tvStoragePath;

  public final MaterialTextView tvTag;

  public static DialogRecordDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * The inflater gets parent only for layout parameters, and attaching is deferred to addView.
   * With the flag true, a null parent ends in NullPointerException.
   */
  public static DialogRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the twenty child views in the same order as the fields and stores them as given; it is
   * private, so the only way to obtain an instance is through bind.
   */
  private DialogRecordDetailBinding(FrameLayout rootView, AppCompatTextView btnOk,
      MaterialTextView lblBitrate, MaterialTextView lblDuration, MaterialTextView lblFormat,
      MaterialTextView lblLastModified, MaterialTextView lblName, MaterialTextView lblSampleRate,
      MaterialTextView lblSize, MaterialTextView lblStoragePath, MaterialTextView lblTag,
      MaterialTextView lblTitle, MaterialTextView tvBitrate, MaterialTextView tvDuration,
      MaterialTextView tvFormat, MaterialTextView tvLastModified, MaterialTextView tvName,
      MaterialTextView tvSampleRate, MaterialTextView tvSize, MaterialTextView tvStoragePath,
      MaterialTextView tvTag) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lblBitrate = lblBitrate;
    this.lblDuration = lblDuration;
    this.lblFormat = lblFormat;
    this.lblLastModified = lblLastModified;
    this.lblName = lblName;
    this.lblSampleRate = lblSampleRate;
    this.lblSize = lblSize;
    this.lblStoragePath = lblStoragePath;
    this.lblTag = lblTag;
    this.lblTitle = lblTitle;
    this.tvBitrate = tvBitrate;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvLastModified = tvLastModified;
    this.tvName = tvName;
    this.tvSampleRate = tvSampleRate;
    this.tvSize = tvSize;
    this.tvStoragePath = tvStoragePath;
    this.tvTag = tvTag;
  }

  public static DialogRecordDetailBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the error code below, with id still holding the id of the
    // view just found missing.
    missingId: {
      // The OK button is checked first, so a layout missing it reports btn_ok even if other views
      // are also absent.
      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.lbl_bitrate;
      MaterialTextView lblBitrate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBitrate == null) {
        break missingId;
      }
      id = R.id.lbl_duration;
      MaterialTextView lblDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }
      id = R.id.lbl_format;
      MaterialTextView lblFormat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFormat == null) {
        break missingId;
      }
      // These ids mix cases, lbl_lastModified and tv_lastModified, and are used exactly as
      // declared in R.
      id = R.id.lbl_lastModified;
      MaterialTextView lblLastModified = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblLastModified == null) {
        break missingId;
      }
      id = R.id.lbl_name;
      MaterialTextView lblName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }
      id = R.id.lbl_sample_rate;
      MaterialTextView lblSampleRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSampleRate == null) {
        break missingId;
      }
      id = R.id.lbl_size;
      MaterialTextView lblSize = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSize == null) {
        break missingId;
      }
      id = R.id.lbl_storage_path;
      MaterialTextView lblStoragePath = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStoragePath == null) {
        break missingId;
      }
      id = R.id.lbl_tag;
      MaterialTextView lblTag = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTag == null) {
        break missingId;
      }
      id = R.id.lbl_title;
      MaterialTextView lblTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }
      // Value views are checked only after the OK button and all ten lbl views. A layout lacking
      // both lbl_tag and tv_tag is therefore reported as missing lbl_tag, because that lookup
      // comes first.
      id = R.id.tv_bitrate;
      MaterialTextView tvBitrate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      MaterialTextView tvDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tv_format;
      MaterialTextView tvFormat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }
      id = R.id.tv_lastModified;
      MaterialTextView tvLastModified = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastModified == null) {
        break missingId;
      }
      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_sample_rate;
      MaterialTextView tvSampleRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRate == null) {
        break missingId;
      }
      id = R.id.tv_size;
      MaterialTextView tvSize = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }
      id = R.id.tv_storage_path;
      MaterialTextView tvStoragePath = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePath == null) {
        break missingId;
      }
      id = R.id.tv_tag;
      MaterialTextView tvTag = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }
      // Reached only when all twenty lookups returned a view. The root cast needs a FrameLayout,
      // and each child cast above needs the expected type or a subclass.
      return new DialogRecordDetailBinding((FrameLayout) rootView, btnOk, lblBitrate, lblDuration,
          lblFormat, lblLastModified, lblName, lblSampleRate, lblSize, lblStoragePath, lblTag,
          lblTitle, tvBitrate, tvDuration, tvFormat, tvLastModified, tvName, tvSampleRate, tvSize,
          tvStoragePath, tvTag);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
