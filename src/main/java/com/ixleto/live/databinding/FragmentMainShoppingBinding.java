/*
 * Holds typed references to six required views of the fragment_main_shopping layout and its
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which resolves each
 * ID in order and either constructs the binding or throws naming the first ID it could not find.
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

public final class FragmentMainShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View backpackRed;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final HorizontalScrollView svScroll;

  @NonNull
  public final TabSizeView tab;

  /**
   * Called only from bind once every view is found, so all fields are non-null for the binding's
   * lifetime.
   */
  private FragmentMainShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backpackRed, @NonNull ImageView ivGoBack, @NonNull ConstraintLayout llTab,
      @NonNull ViewPager2 pager, @NonNull HorizontalScrollView svScroll,
      @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.backpackRed = backpackRed;
    this.ivGoBack = ivGoBack;
    this.llTab = llTab;
    this.pager = pager;
    this.svScroll = svScroll;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so bind receives the layout root. If
    // attachToParent is true, the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShoppingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the missing view's ID;
    // backpack_red is checked first and tab last.
    missingId: {
      id = R.id.backpack_red;
      View backpackRed = ViewBindings.findChildViewById(rootView, id);
      if (backpackRed == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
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

      // rootView must be a ConstraintLayout, matching the return type of getRoot, or the cast
      // throws ClassCastException.
      return new FragmentMainShoppingBinding((ConstraintLayout) rootView, backpackRed, ivGoBack,
          llTab, pager, svScroll, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
