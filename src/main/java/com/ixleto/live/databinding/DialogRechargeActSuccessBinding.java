/*
 * Holds typed references to the views of the recharge-activity success dialog layout, created
 * through inflate and filled in by bind. bind resolves eight child ids in turn and either returns
 * a complete binding or throws with the name of the first id it could not find.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.StrokeTextView;

public final class DialogRechargeActSuccessBinding implements ViewBinding {
  /**
   * Cast from the bound view only in the final constructor call, after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRechargeImg;

  @NonNull
  public final StrokeTextView shapeTvAllNum;

  @NonNull
  public final StrokeTextView shapeTvDetail;

  @NonNull
  public final StrokeTextView shapeTvOk;

  @NonNull
  public final ShapeTextView shapeTvTitle;

  @NonNull
  public final StrokeTextView shapeTvTitle2;

  private DialogRechargeActSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivOk, @NonNull ImageView ivRechargeImg,
      @NonNull StrokeTextView shapeTvAllNum, @NonNull StrokeTextView shapeTvDetail,
      @NonNull StrokeTextView shapeTvOk, @NonNull ShapeTextView shapeTvTitle,
      @NonNull StrokeTextView shapeTvTitle2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOk = ivOk;
    this.ivRechargeImg = ivRechargeImg;
    this.shapeTvAllNum = shapeTvAllNum;
    this.shapeTvDetail = shapeTvDetail;
    this.shapeTvOk = shapeTvOk;
    this.shapeTvTitle = shapeTvTitle;
    this.shapeTvTitle2 = shapeTvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeActSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeActSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand below, so the value
    // passed to bind is always the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_recharge_act_success, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens in the constructor call at the end, so a root
   * of the wrong class is only noticed after every id lookup has passed.
   */
  @NonNull
  public static DialogRechargeActSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming that view; a complete set of lookups
    // returns from inside it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_recharge_img;
      ImageView ivRechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeImg == null) {
        break missingId;
      }

      // Four of these text views are StrokeTextView and shapeTvTitle is ShapeTextView. A view of
      // another class under one of these ids throws ClassCastException at assignment, not the
      // missing-view error.
      id = R.id.shape_tv_all_num;
      StrokeTextView shapeTvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvAllNum == null) {
        break missingId;
      }

      id = R.id.shape_tv_detail;
      StrokeTextView shapeTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvDetail == null) {
        break missingId;
      }

      id = R.id.shape_tv_ok;
      StrokeTextView shapeTvOk = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvOk == null) {
        break missingId;
      }

      id = R.id.shape_tv_title;
      ShapeTextView shapeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvTitle == null) {
        break missingId;
      }

      id = R.id.shape_tv_title2;
      StrokeTextView shapeTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvTitle2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new DialogRechargeActSuccessBinding((ConstraintLayout) rootView, ivBack, ivOk,
          ivRechargeImg, shapeTvAllNum, shapeTvDetail, shapeTvOk, shapeTvTitle, shapeTvTitle2);
    }
    // id still holds the first missing view: if iv_ok is absent, the message names iv_ok even when
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
