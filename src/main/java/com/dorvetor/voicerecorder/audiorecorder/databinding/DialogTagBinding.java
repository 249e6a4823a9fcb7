/*
 * Holds the views of the tag dialog layout: the name field, the save and delete buttons, and the
 * llTags container. Unlike the other dialog bindings, it offers only the three-argument inflate,
 * so callers pass the parent and the attach flag themselves. bind checks each view in a fixed
 * order and names the first missing id in a NullPointerException.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_tag. llTags is the list that the item_tag rows are inflated into.
 */
public final class DialogTagBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialTextView btnDelete;

  public final MaterialTextView btnSave;

  public final AppCompatEditText edtTagName;

  public final LinearLayout llTags;

  private DialogTagBinding(FrameLayout rootView, MaterialTextView btnDelete,
      MaterialTextView btnSave, AppCompatEditText edtTagName, LinearLayout llTags) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.edtTagName = edtTagName;
    this.llTags = llTags;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the result is the layout's root, then added to parent only on
    // request. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The view type comes from the assignment target, so a view of another class under this id
      // fails with ClassCastException here.
      MaterialTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.btn_save;
      MaterialTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.edt_tag_name;
      AppCompatEditText edtTagName = ViewBindings.findChildViewById(rootView, id);
      if (edtTagName == null) {
        break missingId;
      }
      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new DialogTagBinding((FrameLayout) rootView, btnDelete, btnSave, edtTagName, llTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
