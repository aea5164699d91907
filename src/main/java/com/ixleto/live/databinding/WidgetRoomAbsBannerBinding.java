/*
 * Gives typed access to a banner pager and its page indicator so callers can use both without
 * their own id lookups. inflate adds the layout's views into a parent the caller supplies, then
 * passes that parent to bind. bind looks up each required child by id and creates the instance
 * only when every lookup succeeds. After that the instance only holds the references and never
 * looks anything up again.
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

public final class WidgetRoomAbsBannerBinding implements ViewBinding {
  /**
   * This is the container the children were found under. When created through inflate, it is the
   * caller's parent rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  private WidgetRoomAbsBannerBinding(@NonNull View rootView,
      @NonNull BannerViewPager bannerView, @NonNull IndicatorView indicatorView) {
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
  public static WidgetRoomAbsBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the exception below names that exact view. Lookups run in field order, so if both views
    // are missing only banner_view is reported.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new WidgetRoomAbsBannerBinding(rootView, bannerView, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomAbsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, but annotations are not enforced at runtime, so a null
    // parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_room_abs_banner, parent);
    return bind(parent);
  }
}
