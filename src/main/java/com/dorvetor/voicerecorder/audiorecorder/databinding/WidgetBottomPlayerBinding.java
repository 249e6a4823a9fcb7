/*
 * Binds the bottom player layout to typed fields, one for each of its thirteen required views.
 * inflate puts the layout into a parent that must not be null, then hands that parent to bind.
 * bind looks up each id under the given root in a fixed order and builds the binding only if every
 * lookup finds a view; otherwise it throws, naming the first id it could not find. getRoot returns
 * whatever view was passed to bind, so after inflate it is the parent itself.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.voicerecorder.audiorecorder.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetBottomPlayerBinding implements ViewBinding {
  /**
   * The view that the lookups searched; after inflate this is the caller's parent, not a view the
   * layout created.
   */
  private final View rootView;

  public final AppCompatImageView btnAddTag;

  public final AppCompatTextView btnCutPlaySpeed;

  public final AppCompatImageView btnCutTaglist;

  public final AppCompatImageView btnFastForward;

  public final AppCompatImageView btnNext;

  public final AppCompatImageView btnPlayPause;

  public final AppCompatTextView btnPlaySpeed;

  public final AppCompatImageView btnPrev;

  public final AppCompatImageView btnRepeat;

  public final AppCompatImageView btnSilentSkip;

  public final AppCompatImageView btnSlowForward;

  public final AppCompatImageView btnTagList;

  public final LinearLayout buttonGroup;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * none of the fields can then be null.
   */
  private WidgetBottomPlayerBinding(View rootView, AppCompatImageView btnAddTag,
      AppCompatTextView btnCutPlaySpeed, AppCompatImageView btnCutTaglist,
      AppCompatImageView btnFastForward, AppCompatImageView btnNext,
      AppCompatImageView btnPlayPause, AppCompatTextView btnPlaySpeed,
      AppCompatImageView btnPrev, AppCompatImageView btnRepeat,
      AppCompatImageView btnSilentSkip, AppCompatImageView btnSlowForward,
      AppCompatImageView btnTagList, LinearLayout buttonGroup) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnCutPlaySpeed = btnCutPlaySpeed;
    this.btnCutTaglist = btnCutTaglist;
    this.btnFastForward = btnFastForward;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPlaySpeed = btnPlaySpeed;
    this.btnPrev = btnPrev;
    this.btnRepeat = btnRepeat;
    this.btnSilentSkip = btnSilentSkip;
    this.btnSlowForward = btnSlowForward;
    this.btnTagList = btnTagList;
    this.buttonGroup = buttonGroup;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WidgetBottomPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is attached straight into parent, so without one its views would have nowhere to
    // go and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent; the
    // returned view is ignored because bind searches parent.
    inflater.inflate(R.layout.widget_bottom_player, parent);
    return bind(parent);
  }

  public static WidgetBottomPlayerBinding bind(View rootView) {
    // Keeps the id being looked up, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block is
    // left normally only by the return at its end.
    missingId: {
      // Ids are checked in this order and the first one missing is reported: if both btn_next and
      // btn_repeat are absent, the message names btn_next.
      id = R.id.btn_add_tag;
      // A view with this id but of another type fails this cast with ClassCastException rather
      // than the NullPointerException below.
      AppCompatImageView btnAddTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btn_cut_play_speed;
      AppCompatTextView btnCutPlaySpeed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCutPlaySpeed == null) {
        break missingId;
      }

      id = R.id.btn_cut_taglist;
      AppCompatImageView btnCutTaglist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCutTaglist == null) {
        break missingId;
      }

      id = R.id.btn_fast_forward;
      AppCompatImageView btnFastForward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFastForward == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      AppCompatImageView btnPlayPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_play_speed;
      AppCompatTextView btnPlaySpeed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySpeed == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatImageView btnPrev = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      AppCompatImageView btnRepeat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_silent_skip;
      AppCompatImageView btnSilentSkip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSilentSkip == null) {
        break missingId;
      }

      id = R.id.btn_slow_forward;
      AppCompatImageView btnSlowForward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSlowForward == null) {
        break missingId;
      }

      id = R.id.btn_tag_list;
      AppCompatImageView btnTagList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTagList == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new WidgetBottomPlayerBinding(rootView, btnAddTag, btnCutPlaySpeed, btnCutTaglist,
          btnFastForward, btnNext, btnPlayPause, btnPlaySpeed, btnPrev, btnRepeat, btnSilentSkip,
          btnSlowForward, btnTagList, buttonGroup);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
