/*
 * Inflates the fragment_home_center_game layout and exposes typed references to its eight required
 * child views under a ConstraintLayout root. Both inflate overloads end in bind, which looks each
 * view up by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. A missing view aborts with a NullPointerException naming its id, so a caller gets
 * either a fully filled binding or an exception.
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
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.tab.TabSizeView;

public final class FragmentHomeCenterGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backpackRed;

  @NonNull
  public final ConstraintLayout homeGameTab;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final HorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  private FragmentHomeCenterGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backpackRed, @NonNull ConstraintLayout homeGameTab,
      @NonNull ImageView ivGoBack, @NonNull LoadingView loadingView, @NonNull ViewPager2 pager,
      @NonNull ImageView rank, @NonNull HorizontalScrollView svScroll, @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.backpackRed = backpackRed;
    this.homeGameTab = homeGameTab;
    this.ivGoBack = ivGoBack;
    this.loadingView = loadingView;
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
  public static FragmentHomeCenterGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCenterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: parent only supplies layout params, and attaching by
    // hand below keeps root pointing at the inflated view rather than at parent, so bind gets the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_home_center_game, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCenterGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so only the first missing view in this order is reported; if backpack_red is found but
    // home_game_tab is not, the message names home_game_tab.
    missingId: {
      id = R.id.backpack_red;
      View backpackRed = ViewBindings.findChildViewById(rootView, id);
      if (backpackRed == null) {
        break missingId;
      }

      id = R.id.home_game_tab;
      ConstraintLayout homeGameTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeGameTab == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children were found.
      return new FragmentHomeCenterGameBinding((ConstraintLayout) rootView, backpackRed,
          homeGameTab, ivGoBack, loadingView, pager, rank, svScroll, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
