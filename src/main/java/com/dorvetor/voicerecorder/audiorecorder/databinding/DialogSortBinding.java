/*
 * Binds the dialog_sort layout: two action text views, two MaterialTextView labels, six
 * sort-choice text views and the FrameLayout root. inflate creates the tree and passes it to bind.
 * bind fills each reference by id in a fixed order, and only when every child exists does it call
 * the private constructor. The root is stored twice, once as the private rootView returned by
 * getRoot and once as the public parent field, so both refer to one object.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnDiscard;

  @NonNull
  public final AppCompatTextView btnSort;

  @NonNull
  public final MaterialTextView lblSortBy;

  @NonNull
  public final MaterialTextView lblSortOrder;

  /**
   * The same FrameLayout as rootView, exposed publicly. The root's id is given no lookup in bind,
   * so this reference comes from casting the root.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final AppCompatTextView sortAz;

  @NonNull
  public final AppCompatTextView sortDate;

  @NonNull
  public final AppCompatTextView sortDuration;

  @NonNull
  public final AppCompatTextView sortName;

  @NonNull
  public final AppCompatTextView sortTag;

  @NonNull
  public final AppCompatTextView sortZa;

  /**
   * Private, so instances exist only after bind has found all ten child views.
   */
  private DialogSortBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnDiscard,
      @NonNull AppCompatTextView btnSort, @NonNull MaterialTextView lblSortBy,
      @NonNull MaterialTextView lblSortOrder, @NonNull FrameLayout parent,
      @NonNull AppCompatTextView sortAz, @NonNull AppCompatTextView sortDate,
      @NonNull AppCompatTextView sortDuration, @NonNull AppCompatTextView sortName,
      @NonNull AppCompatTextView sortTag, @NonNull AppCompatTextView sortZa) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnSort = btnSort;
    this.lblSortBy = lblSortBy;
    this.lblSortOrder = lblSortOrder;
    this.parent = parent;
    this.sortAz = sortAz;
    this.sortDate = sortDate;
    this.sortDuration = sortDuration;
    this.sortName = sortName;
    this.sortTag = sortTag;
    this.sortZa = sortZa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits a root that is later set as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. attachToParent true requires a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static DialogSortBinding bind(@NonNull View view) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // With sort_date and sort_za both absent, the break at sort_date comes first, so the message
    // names sort_date.
    missingId: {
      id = R.id.btn_discard;
      AppCompatTextView btnDiscard = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      AppCompatTextView btnSort = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.lbl_sort_by;
      MaterialTextView lblSortBy = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (lblSortBy == null) {
        break missingId;
      }

      id = R.id.lbl_sort_order;
      MaterialTextView lblSortOrder = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (lblSortOrder == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so it can never trigger the missing-id path. A root of
      // another type throws ClassCastException at this cast, before sort_az is checked.
      FrameLayout parent = (FrameLayout) view;

      id = R.id.sort_az;
      AppCompatTextView sortAz = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortAz == null) {
        break missingId;
      }

      id = R.id.sort_date;
      AppCompatTextView sortDate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortDate == null) {
        break missingId;
      }

      id = R.id.sort_duration;
      AppCompatTextView sortDuration = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortDuration == null) {
        break missingId;
      }

      id = R.id.sort_name;
      AppCompatTextView sortName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sort_tag;
      AppCompatTextView sortTag = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortTag == null) {
        break missingId;
      }

      id = R.id.sort_za;
      AppCompatTextView sortZa = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (sortZa == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parent, so getRoot() and parent return the
      // same instance.
      return new DialogSortBinding((FrameLayout) view, btnDiscard, btnSort, lblSortBy, lblSortOrder,
          parent, sortAz, sortDate, sortDuration, sortName, sortTag, sortZa);
    }
    // id holds the last assigned lookup, which is the missing one. The cast of parent above never
    // changes id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
