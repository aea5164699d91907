/*
 * Inflates the fragment_hot layout and binds five required views, a ConstraintLayout, a
 * ViewPager2, an ImageView, a HorizontalScrollView and a TabSizeView, under a ConstraintLayout
 * root. Every path to an instance goes through bind, which throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final HorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  private FragmentHotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llTab,
      @NonNull ViewPager2 pager, @NonNull ImageView rank, @NonNull HorizontalScrollView svScroll,
      @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.pager = pager;
    this.rank = rank;
    this.svScroll = svScroll;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated view; attaching afterward,
    // when asked, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, after a break it holds exactly the id that
    // failed; e.g. with ll_tab and pager present but rank missing, the message names rank.
    missingId: {
      id = R.id.ll_tab;
      ConstraintLayout llTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      HorizontalScrollView svScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = (TabSizeView) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new FragmentHotBinding((ConstraintLayout) rootView, llTab, pager, rank, svScroll,
          tab);
    }
    // Converts the failing int id to its resource name so the exception message identifies the
    // view, e.g. ending in id/rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
