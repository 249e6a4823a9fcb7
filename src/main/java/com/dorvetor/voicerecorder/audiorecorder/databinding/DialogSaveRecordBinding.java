/*
 * Holds the views of the save-record dialog layout: the name and tag fields, the add-tag button,
 * two tag lists, and the cancel and save buttons. inflate builds the layout, and bind looks up
 * each required view by id in a fixed order. If one is absent, bind throws NullPointerException
 * with that view's resource name, so a layout edit that drops or renames a view fails at bind time
 * rather than at first use.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_save_record: the name, the tag fields and lists and two buttons under a
 * FrameLayout root.
 */
public final class DialogSaveRecordBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot for the caller to attach or show.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView btnAddTag;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSave;

  public final AppCompatEditText edtName;

  public final AppCompatEditText edtTag;

  public final RecyclerView rvSelectedTags;

  public final RecyclerView rvTags;

  private DialogSaveRecordBinding(FrameLayout rootView, AppCompatImageView btnAddTag,
      AppCompatTextView btnCancel, AppCompatTextView btnSave, AppCompatEditText edtName,
      AppCompatEditText edtTag, RecyclerView rvSelectedTags, RecyclerView rvTags) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.edtTag = edtTag;
    this.rvSelectedTags = rvSelectedTags;
    this.rvTags = rvTags;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parentless form; the returned root is not attached anywhere.
   */
  public static DialogSaveRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSaveRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result, while a given parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_save_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSaveRecordBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_tag;
      // Each cast assumes the view class the layout declares for this id; a different class throws
      // ClassCastException.
      AppCompatImageView btnAddTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }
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
      id = R.id.edt_name;
      AppCompatEditText edtName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }
      id = R.id.edt_tag;
      AppCompatEditText edtTag = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }
      id = R.id.rv_selected_tags;
      RecyclerView rvSelectedTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTags == null) {
        break missingId;
      }
      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new DialogSaveRecordBinding((FrameLayout) rootView, btnAddTag, btnCancel, btnSave,
          edtName, edtTag, rvSelectedTags, rvTags);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
