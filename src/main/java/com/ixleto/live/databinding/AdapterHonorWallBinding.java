/*
 * Binds the adapter_honor_wall layout: a LinearLayout root with an ImageView iv_honor_item, a
 * PAGImageView pag_honor_item and a TextView tv_honor_item. bind resolves these in that order and
 * throws a NullPointerException naming the first one missing. llItemCenter is not looked up; it is
 * the root cast to LinearLayout, so it and getRoot() refer to the same view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class AdapterHonorWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHonorItem;

  @NonNull
  public final LinearLayout llItemCenter;

  @NonNull
  public final PAGImageView pagHonorItem;

  @NonNull
  public final TextView tvHonorItem;

  private AdapterHonorWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHonorItem,
      @NonNull LinearLayout llItemCenter, @NonNull PAGImageView pagHonorItem,
      @NonNull TextView tvHonorItem) {
    this.rootView = rootView;
    this.ivHonorItem = ivHonorItem;
    this.llItemCenter = llItemCenter;
    this.pagHonorItem = pagHonorItem;
    this.tvHonorItem = tvHonorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only supplies LayoutParams, and attaching
    // happens through addView when requested.
    View root = inflater.inflate(R.layout.adapter_honor_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorWallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup records its id first. If pag_honor_item and tv_honor_item are both absent, the
    // message names pag_honor_item, since the lookup order stops at the first failure.
    missingId: {
      id = R.id.iv_honor_item;
      ImageView ivHonorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorItem == null) {
        break missingId;
      }

      // Assigned from the root because findChildViewById only searches descendants. This cast runs
      // once iv_honor_item is found and throws ClassCastException for a root that is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout llItemCenter = (LinearLayout) rootView;

      id = R.id.pag_honor_item;
      PAGImageView pagHonorItem = ViewBindings.findChildViewById(rootView, id);
      if (pagHonorItem == null) {
        break missingId;
      }

      id = R.id.tv_honor_item;
      TextView tvHonorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorItem == null) {
        break missingId;
      }

      // rootView and llItemCenter are the same object passed in two roles.
      return new AdapterHonorWallBinding((LinearLayout) rootView, ivHonorItem, llItemCenter,
          pagHonorItem, tvHonorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
