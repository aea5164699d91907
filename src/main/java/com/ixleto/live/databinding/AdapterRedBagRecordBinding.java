/*
 * Binds the red-bag record row to typed fields: a ConstraintLayout root holding a nested
 * ConstraintLayout, an AppCompatImageView and four AppCompatTextViews. Inflation leads into bind,
 * which checks cl_diamond, iv_diamond_img, tv_num, tv_state, tv_time and tv_type in that order.
 * bind builds the binding only when all six are present; the first absent one ends the search and
 * is reported by name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterRedBagRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final AppCompatImageView ivDiamondImg;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so the only way to obtain a binding is through bind after all six lookups succeed.
   */
  private AdapterRedBagRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamond, @NonNull AppCompatImageView ivDiamondImg,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.ivDiamondImg = ivDiamondImg;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedBagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedBagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root stays the inflated row and parent is used only for layout
    // params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_red_bag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedBagRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_diamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      // The search covers every descendant of rootView, so this view is found whether it sits
      // directly under the root or inside clDiamond.
      id = R.id.iv_diamond_img;
      AppCompatImageView ivDiamondImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // id tracks the current lookup, so if tv_time is missing after tv_num and tv_state succeed,
      // id is left as tv_time for the message.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new AdapterRedBagRecordBinding((ConstraintLayout) rootView, clDiamond, ivDiamondImg,
          tvNum, tvState, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
