/*
 * Binds the adapter_live_cover_banner layout, a ConstraintLayout root holding two ImageViews,
 * item_banner and iv_real_people. Either inflate method builds the tree and calls bind. bind looks
 * the two ids up in that order and returns a binding only if both are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent one.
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

public final class AdapterLiveCoverBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBanner;

  @NonNull
  public final ImageView ivRealPeople;

  private AdapterLiveCoverBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBanner, @NonNull ImageView ivRealPeople) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.ivRealPeople = ivRealPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveCoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. The parent, if any, only
    // shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.adapter_live_cover_banner, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveCoverBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This reuses the id name item_banner that other layouts also use. The search is limited to
      // this rootView's descendants, so a view with that id in another tree cannot be matched.
      id = R.id.item_banner;
      ImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      // Reached only after item_banner was found, so a failure here always reports iv_real_people.
      id = R.id.iv_real_people;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterLiveCoverBannerBinding((ConstraintLayout) rootView, itemBanner,
          ivRealPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
