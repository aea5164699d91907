/*
 * Binds adapter_backpack, a LinearLayout-rooted layout holding a ConstraintLayout, an
 * AppCompatImageView and four TextViews. inflate produces the view tree and passes it to bind.
 * bind checks the six IDs one after another and returns a binding built from all of them. If any
 * ID is missing, it throws a NullPointerException naming the first one it could not find. The
 * final fields keep the same view references for the binding's lifetime.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final TextView tvDiamondMoney;

  @NonNull
  public final TextView tvDiamondText;

  @NonNull
  public final TextView tvDiamondTime;

  /**
   * tvTime is looked up last, after tvDiamondTime, so it is reported as missing only when every
   * other view is present.
   */
  @NonNull
  public final TextView tvTime;

  private AdapterBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiamond, @NonNull AppCompatImageView ivDiamond,
      @NonNull TextView tvDiamondMoney, @NonNull TextView tvDiamondText,
      @NonNull TextView tvDiamondTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.ivDiamond = ivDiamond;
    this.tvDiamondMoney = tvDiamondMoney;
    this.tvDiamondText = tvDiamondText;
    this.tvDiamondTime = tvDiamondTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are produced for the root, so its layout attributes are
    // not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root even when parent is given. The
    // parent is used for layout params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.adapter_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if cl_diamond and tv_time are both absent, id still equals R.id.cl_diamond at the
      // break, so only that name appears in the exception.
      id = R.id.cl_diamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_money;
      TextView tvDiamondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondMoney == null) {
        break missingId;
      }

      id = R.id.tv_diamond_text;
      TextView tvDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondText == null) {
        break missingId;
      }

      id = R.id.tv_diamond_time;
      TextView tvDiamondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six references are non-null here, and the constructor only stores them.
      return new AdapterBackpackBinding((LinearLayout) rootView, clDiamond, ivDiamond,
          tvDiamondMoney, tvDiamondText, tvDiamondTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
