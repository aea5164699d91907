/*
 * Wraps the recharge banner row, a ConstraintLayout root with two ImageViews, in typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds item_banner, then
 * iv_real_people, and builds the binding only if both are present; otherwise it throws with the
 * first absent ID.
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

public final class AdapterRechargeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBanner;

  @NonNull
  public final ImageView ivRealPeople;

  private AdapterRechargeBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the binding's root is always
    // the inflated view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recharge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.item_banner;
      ImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_real_people;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AdapterRechargeBannerBinding((ConstraintLayout) rootView, itemBanner,
          ivRealPeople);
    }
    // Reports the ID left by the failed lookup by resource name rather than number, so a missing
    // iv_real_people is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
