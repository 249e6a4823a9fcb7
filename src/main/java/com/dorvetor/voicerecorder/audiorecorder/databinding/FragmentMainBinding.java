/*
 * Binds the fragment_main layout by holding a TiciBannerAdView, a TabLayout, its FrameLayout
 * container and a ViewPager2 under a ConstraintLayout root. inflate produces the tree and
 * delegates to bind. bind resolves each child by id, stopping at the first missing one, and only a
 * complete set reaches the private constructor. getRoot returns the ConstraintLayout for the
 * fragment to use as its view.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.TiciBannerAdView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TiciBannerAdView bannerAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TiciBannerAdView bannerAd, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView below needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentMainBinding bind(@NonNull View view) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run banner_ad, tab_layout, tab_layout_container, view_pager. If the tab layout and
    // the pager are both absent, the message names tab_layout.
    missingId: {
      id = R.id.banner_ad;
      TiciBannerAdView bannerAd = (TiciBannerAdView) ViewBindings.findChildViewById(view, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      // Found by its own id, separately from tab_layout. bind does not check that the tab layout
      // sits inside this container.
      FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise ClassCastException follows even when all
      // four children were found.
      return new FragmentMainBinding((ConstraintLayout) view, bannerAd, tabLayout,
          tabLayoutContainer, viewPager);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
