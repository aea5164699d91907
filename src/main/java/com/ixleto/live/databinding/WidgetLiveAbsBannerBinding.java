/*
 * Binds widget_live_abs_banner by inflating it into a required parent. It then resolves a
 * BannerViewPager (banner_view) and an IndicatorView (indicator_view) beneath that parent. The
 * parent stays the root, and bind throws a NullPointerException naming the first id it cannot
 * find, so both fields are set once construction returns.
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
import com.zhpan.indicator.IndicatorView;

public final class WidgetLiveAbsBannerBinding implements ViewBinding {
@NonNull private final View rootView;

@NonNull public final BannerViewPager bannerView;

@NonNull public final IndicatorView indicatorView;

private WidgetLiveAbsBannerBinding(@NonNull View rootView, @NonNull BannerViewPager bannerView,
    @NonNull IndicatorView indicatorView) {
  this.rootView = rootView;
  this.bannerView = bannerView;
  this.indicatorView = indicatorView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveAbsBannerBinding bind(@NonNull View view) {
  int id;
  missingId: {
    // banner_view is checked before indicator_view, so if both are missing only banner_view is
    // reported.
    id = R.id.banner_view;
    BannerViewPager bannerView = ViewBindings.findChildViewById(view, id);
    if (bannerView == null) {
      break missingId;
    }

    id = R.id.indicator_view;
    IndicatorView indicatorView = ViewBindings.findChildViewById(view, id);
    if (indicatorView == null) {
      break missingId;
    }

    return new WidgetLiveAbsBannerBinding(view, bannerView, indicatorView);
  }
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WidgetLiveAbsBannerBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  // The two-argument inflate attaches the inflated views to parent, which is why bind receives
  // parent rather than a returned child.
  inflater.inflate(R.layout.widget_live_abs_banner, parent);
  return bind(parent);
}
}
