/*
 * Binds the views of the fragment_live layout to typed fields: a search icon, a tab area, a scroll
 * view, a tab strip, a pager and a rank icon. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child by id and builds the binding only once all six are
 * found. A binding cannot change after it is built, so callers read views straight from its public
 * final fields.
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

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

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

  /**
   * The constructor is private, so bind is the only way to build an instance, and that is why
   * every field can be marked non-null.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout llTab, @NonNull ViewPager2 pager, @NonNull ImageView rank,
      @NonNull HorizontalScrollView svScroll, @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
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
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // returns the parent rather than the layout root, and bind needs the root. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      HorizontalScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a root of any other type
      // passed to bind fails here with a ClassCastException.
      return new FragmentLiveBinding((ConstraintLayout) rootView, ivSearch, llTab, pager, rank,
          svScroll, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
