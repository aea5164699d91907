/*
 * Binds the adapter_list_banner layout, whose ConstraintLayout root must contain a BannerViewPager
 * with id home_abs_banner. The inflate methods build the view tree and hand it to bind. bind
 * checks for that single child, throws a NullPointerException naming it if it is absent, and
 * otherwise returns a binding that holds the root and the pager.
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
import com.zhpan.bannerview.BannerViewPager;

public final class AdapterListBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homeAbsBanner;

  private AdapterListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homeAbsBanner) {
    this.rootView = rootView;
    this.homeAbsBanner = homeAbsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. The parent
    // still supplies LayoutParams, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_abs_banner;
      // Looks among the root's descendants for the id. A null result means the layout lacks the
      // view, and control jumps straight to the error path.
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when the
      // banner was found.
      return new AdapterListBannerBinding((ConstraintLayout) rootView, homeAbsBanner);
    }
    // Only one lookup exists, so any failure here always reports home_abs_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
