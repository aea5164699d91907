/*
 * Binds activity_vip_center: close, customer and question icons, a custom tab view, the title
 * container and a ViewPager2. inflate delegates to bind. bind looks up six children in declaration
 * order and throws a NullPointerException naming the first one absent; otherwise getRoot returns
 * the ConstraintLayout root.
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

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView customerImg;

  /**
   * Typed as the app's TabSizeView; the view under R.id.tab in this layout must be that class or
   * the assignment in bind throws ClassCastException, even though the user rank layout's R.id.tab
   * is a TabLayout.
   */
  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final AppCompatImageView whatImg;

  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView customerImg,
      @NonNull TabSizeView tab, @NonNull ConstraintLayout titleRl, @NonNull ViewPager2 viewpager2,
      @NonNull AppCompatImageView whatImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.customerImg = customerImg;
    this.tab = tab;
    this.titleRl = titleRl;
    this.viewpager2 = viewpager2;
    this.whatImg = whatImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is done by
    // hand and throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.customer_img;
      AppCompatImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_rl;
      ConstraintLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Example: if viewpager2 is absent, close_img, customer_img, tab and title_rl are found
      // first, then the break leaves id at R.id.viewpager2 and what_img is never checked.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.what_img;
      AppCompatImageView whatImg = ViewBindings.findChildViewById(rootView, id);
      if (whatImg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, closeImg, customerImg, tab,
          titleRl, viewpager2, whatImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
