/*
 * Binds the adapter_level_up_banner layout, rooted at a ConstraintLayout with two image views and
 * three text views, to final public fields. inflate builds the tree and calls bind, which resolves
 * each id in order and throws naming the first absent one. A successful bind therefore guarantees
 * every field is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterLevelUpBannerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvTitle;

  private AdapterLevelUpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCenter, @NonNull TextView tvCancel,
      @NonNull TextView tvStartLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.tvCancel = tvCancel;
    this.tvStartLive = tvStartLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLevelUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds getRoot to a container and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only; adding is done separately so bind always gets this
    // layout's root.
    View root = inflater.inflate(R.layout.adapter_level_up_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelUpBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run iv_bottom, iv_center, tv_cancel, tv_start_live, tv_title. If tv_cancel and
      // tv_title are both absent, the message names only tv_cancel.
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_live;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new AdapterLevelUpBannerBinding((ConstraintLayout) rootView, ivBottom, ivCenter,
          tvCancel, tvStartLive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
