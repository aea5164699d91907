/*
 * Inflates the popup_red_bag_list layout and holds its ConstraintLayout root with three children
 * as public final fields: a BannerViewPager, an IndicatorView and an ImageView. Callers use either
 * inflate overload, or bind when the view tree already exists. bind looks up the children in field
 * order and returns only when all three are found. A missing child ends in a NullPointerException
 * that names its resource ID, so no partly filled holder is ever returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class PopupRedBagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerRedBag;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivClose;

  private PopupRedBagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerRedBag, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerRedBag = bannerRedBag;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedBagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // and the root is then added by hand only when asked. A true attachToParent therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_red_bag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedBagListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a break exits this block, the code after it
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.banner_red_bag;
      BannerViewPager bannerRedBag = ViewBindings.findChildViewById(rootView, id);
      if (bannerRedBag == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The children are assigned to typed locals, so a view of another class under one of these
      // IDs fails with ClassCastException at its lookup. A root that is not a ConstraintLayout
      // fails here instead.
      return new PopupRedBagListBinding((ConstraintLayout) rootView, bannerRedBag, indicatorView,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
