/*
 * Binds widget_live_cover_banner into a given parent and exposes its single BannerViewPager,
 * bvp_banner. inflate adds the layout's views to the parent and then calls bind on it, which
 * throws if bvp_banner is not found beneath.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.zhpan.bannerview.BannerViewPager;

public final class WidgetLiveCoverBannerBinding implements ViewBinding {
@NonNull private final View rootView;

@NonNull public final BannerViewPager bvpBanner;

private WidgetLiveCoverBannerBinding(@NonNull View rootView,
    @NonNull BannerViewPager bvpBanner) {
  this.rootView = rootView;
  this.bvpBanner = bvpBanner;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // The parent already holds the inflated views, so bind can search it directly and inflate's
  // return value is not needed.
  inflater.inflate(R.layout.widget_live_cover_banner, parent);
  return bind(parent);
}

@NonNull
public static WidgetLiveCoverBannerBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.bvp_banner;
    BannerViewPager bvpBanner = ViewBindings.findChildViewById(rootView, id);
    if (bvpBanner == null) {
      break missingId;
    }

    // The root is whatever view was searched, so after inflate getRoot returns the parent.
    return new WidgetLiveCoverBannerBinding(rootView, bvpBanner);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
