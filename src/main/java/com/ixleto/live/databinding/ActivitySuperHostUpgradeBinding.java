/*
 * Binds R.layout.activity_super_host_upgrade, holding the ConstraintLayout root plus a
 * BannerViewPager, two plain Views and a SuperHostDowngradeView. inflate builds the tree and then
 * calls bind, which resolves the four ids in declaration order and throws NullPointerException
 * naming the first one not found. Otherwise the private constructor stores all four, so none of
 * the fields is ever null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.super_host.SuperHostDowngradeView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySuperHostUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvpSuperHost;

  /**
   * Declared only as View, so any view class under v_top_please_holder is accepted; bind checks
   * just that it exists.
   */
  @NonNull
  public final View vTopPleaseHolder;

  @NonNull
  public final View viewPleaseHolder;

  @NonNull
  public final SuperHostDowngradeView widgetDowngrade;

  private ActivitySuperHostUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvpSuperHost, @NonNull View vTopPleaseHolder,
      @NonNull View viewPleaseHolder, @NonNull SuperHostDowngradeView widgetDowngrade) {
    this.rootView = rootView;
    this.bvpSuperHost = bvpSuperHost;
    this.vTopPleaseHolder = vTopPleaseHolder;
    this.viewPleaseHolder = viewPleaseHolder;
    this.widgetDowngrade = widgetDowngrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperHostUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperHostUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root can be bound; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_super_host_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperHostUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed;
    // if only view_please_holder is absent, the message ends with id/view_please_holder.
    missingId: {
      id = R.id.bvp_super_host;
      BannerViewPager bvpSuperHost = ViewBindings.findChildViewById(rootView, id);
      if (bvpSuperHost == null) {
        break missingId;
      }

      id = R.id.v_top_please_holder;
      View vTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (vTopPleaseHolder == null) {
        break missingId;
      }

      id = R.id.view_please_holder;
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      id = R.id.widget_downgrade;
      SuperHostDowngradeView widgetDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (widgetDowngrade == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivitySuperHostUpgradeBinding((ConstraintLayout) rootView, bvpSuperHost,
          vTopPleaseHolder, viewPleaseHolder, widgetDowngrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
