/*
 * Wraps the dialog_honor_banner layout, giving typed access to its root ConstraintLayout, two
 * AdaptiveImageViews, an ImageView and a BannerViewPager. Both inflate overloads build the tree
 * detached and pass it to bind, which resolves the four children by ID in a fixed order. The
 * binding is created only when all four are found; otherwise a NullPointerException names the
 * first missing ID.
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
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.zhpan.bannerview.BannerViewPager;

@SuppressWarnings("unused")
public final class DialogHonorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveImageView bannerChangeLast;

  @NonNull
  public final AdaptiveImageView bannerChangeNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BannerViewPager levelBanner;

  private DialogHonorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveImageView bannerChangeLast, @NonNull AdaptiveImageView bannerChangeNext,
      @NonNull ImageView ivClose, @NonNull BannerViewPager levelBanner) {
    this.rootView = rootView;
    this.bannerChangeLast = bannerChangeLast;
    this.bannerChangeNext = bannerChangeNext;
    this.ivClose = ivClose;
    this.levelBanner = levelBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHonorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHonorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins it through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_honor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHonorBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // The order of lookups fixes which ID is reported: with banner_change_next and level_banner
    // both gone, the message names banner_change_next.
    missingId: {
      id = R.id.banner_change_last;
      AdaptiveImageView bannerChangeLast = ViewBindings.findChildViewById(rootView, id);
      if (bannerChangeLast == null) {
        break missingId;
      }

      id = R.id.banner_change_next;
      AdaptiveImageView bannerChangeNext = ViewBindings.findChildViewById(rootView, id);
      if (bannerChangeNext == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.level_banner;
      // The field keeps the raw BannerViewPager type with no type argument; a view with this ID
      // but another class throws ClassCastException at this assignment.
      BannerViewPager levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new DialogHonorBannerBinding((ConstraintLayout) rootView, bannerChangeLast,
          bannerChangeNext, ivClose, levelBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
