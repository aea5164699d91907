/*
 * Binds the adapter_live_banner_abs layout: a ConstraintLayout root holding one ShapeableImageView
 * with id item_banner. inflate creates the tree and bind resolves the image inside it. bind either
 * returns a binding holding both views or throws a NullPointerException that names the missing id.
 * Callers must use inflate or bind, because the constructor is private.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class AdapterLiveBannerAbsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemBanner;

  private AdapterLiveBannerAbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemBanner) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveBannerAbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveBannerAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but without attaching, so the layout root comes
    // back. It is attached by hand below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_banner_abs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveBannerAbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_banner;
      // The search runs under rootView. If the image is absent the result is null, and the break
      // sends control to the exception below.
      ShapeableImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed. A root of any other type
      // fails here with ClassCastException rather than the missing-view error.
      return new AdapterLiveBannerAbsBinding((ConstraintLayout) rootView, itemBanner);
    }
    // The only id tried is item_banner, so this message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
