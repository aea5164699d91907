/*
 * Binds the seven ID-bearing views of the fragment_vip_center_own_main layout, among them a tab
 * view, a ViewPager2 and a NestedScrollableHost, into final typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each ID in turn and builds the object only when
 * all seven exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.NestedScrollableHost;
import com.ixleto.live.widget.tab.TabSizeView;

/**
 * Follows the same contract as FragmentVipCenterOwnBinding: a private constructor, non-null fields
 * and a root reached through getRoot.
 */
public final class FragmentVipCenterOwnMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout goBuyVip;

  @NonNull
  public final ConstraintLayout goVipCl;

  @NonNull
  public final AppCompatTextView noTipsTv;

  @NonNull
  public final TabSizeView tab;

  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final NestedScrollableHost viewpagerNs;

  /**
   * Only bind creates instances, and its argument order must match this parameter order.
   */
  private FragmentVipCenterOwnMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout goBuyVip, @NonNull ConstraintLayout goVipCl,
      @NonNull AppCompatTextView noTipsTv, @NonNull TabSizeView tab,
      @NonNull ConstraintLayout titleRl, @NonNull ViewPager2 viewpager2,
      @NonNull NestedScrollableHost viewpagerNs) {
    this.rootView = rootView;
    this.goBuyVip = goBuyVip;
    this.goVipCl = goVipCl;
    this.noTipsTv = noTipsTv;
    this.tab = tab;
    this.titleRl = titleRl;
    this.viewpager2 = viewpager2;
    this.viewpagerNs = viewpagerNs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenterOwnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterOwnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because true would make it return parent
    // rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_vip_center_own_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCenterOwnMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. For instance,
    // if go_buy_vip and go_vip_cl exist but no_tips_tv does not, id is R.id.no_tips_tv, and tab
    // and the later IDs are never searched.
    missingId: {
      id = R.id.go_buy_vip;
      ShapeRelativeLayout goBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (goBuyVip == null) {
        break missingId;
      }

      id = R.id.go_vip_cl;
      ConstraintLayout goVipCl = ViewBindings.findChildViewById(rootView, id);
      if (goVipCl == null) {
        break missingId;
      }

      id = R.id.no_tips_tv;
      AppCompatTextView noTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (noTipsTv == null) {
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

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.viewpager_ns;
      NestedScrollableHost viewpagerNs = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVipCenterOwnMainBinding((ConstraintLayout) rootView, goBuyVip, goVipCl,
          noTipsTv, tab, titleRl, viewpager2, viewpagerNs);
    }
    // Runs only after a break, converting the leftover ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
