/*
 * Holds typed references to the eight views of the adapter_diamond layout: a LinearLayout root, a
 * ConstraintLayout, two images and four text views. Either inflate overload creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind checks the seven children one by one
 * and throws on the first one that is absent. A binding is therefore never built with a null
 * field, and every field stays fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterDiamondBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivIconImg;

  @NonNull
  public final TextView tvDiamondMoney;

  @NonNull
  public final TextView tvDiamondText;

  @NonNull
  public final TextView tvDiamondTime;

  @NonNull
  public final TextView tvTime;

  private AdapterDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiamond, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivIconImg, @NonNull TextView tvDiamondMoney,
      @NonNull TextView tvDiamondText, @NonNull TextView tvDiamondTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.ivDiamond = ivDiamond;
    this.ivIconImg = ivIconImg;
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
  public static AdapterDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root gets no layout params derived from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so adding the view to the parent happens in exactly
    // one place, the addView call below.
    View root = inflater.inflate(R.layout.adapter_diamond, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiamondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run top to bottom, so the order decides what is reported. If both cl_diamond
      // and tv_time are absent, only cl_diamond appears in the exception.
      id = R.id.cl_diamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      // Each assignment carries an implicit cast from the generic lookup, so a view with this id
      // that is not an ImageView throws ClassCastException instead of being treated as missing.
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_icon_img;
      ImageView ivIconImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImg == null) {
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

      // The root cast runs after all lookups have succeeded, so a root that is not a LinearLayout
      // surfaces only once every child has been found.
      return new AdapterDiamondBinding((LinearLayout) rootView, clDiamond, ivDiamond, ivIconImg,
          tvDiamondMoney, tvDiamondText, tvDiamondTime, tvTime);
    }
    // The message joins the fixed prefix with the resource name of the failing id, which helps
    // locate the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
