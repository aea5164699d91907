/*
 * Binds the activity_backpack layout: a ConstraintLayout root with five typed child views,
 * including a ViewPager2 and a TabSizeView. Both inflate overloads hand the inflated root to bind.
 * bind checks the ids in a fixed order and either returns a full binding or throws with the name
 * of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;

public final class ActivityBackpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView detailsImg;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Private and called only from bind once every lookup has succeeded, so all five fields of a
   * returned binding are non-null.
   */
  private ActivityBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView detailsImg,
      @NonNull ViewPager2 pager, @NonNull TabSizeView tab, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.detailsImg = detailsImg;
    this.pager = pager;
    this.tab = tab;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no layout params come from the root's layout
    // attributes at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is close_img, details_img, pager, tab, title_cl. For example, if pager and tab are
    // both missing, the exception names pager.
    missingId: {
      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.details_img;
      AppCompatImageView detailsImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup result is cast to ViewPager2 on assignment, so a different view class under
      // this id throws a ClassCastException here.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a ConstraintLayout, after all
      // five children were already found.
      return new ActivityBackpackBinding((ConstraintLayout) rootView, closeImg, detailsImg, pager,
          tab, titleCl);
    }
    // Only reachable through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
