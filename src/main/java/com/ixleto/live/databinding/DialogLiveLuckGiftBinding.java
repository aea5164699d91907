/*
 * Binds the dialog_live_luck_gift layout to a typed holder whose fields give the dialog's images
 * and text views; csBg is the root view itself. Both inflate overloads create the tree and pass it
 * to bind. bind checks each child id in a fixed order and hands the results to the private
 * constructor. A missing id ends binding with a NullPointerException, so a built holder has no
 * null fields.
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

public final class DialogLiveLuckGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csBg;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivGiftWinningBack;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNumTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the six child lookups has succeeded.
   */
  private DialogLiveLuckGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csBg, @NonNull ImageView ivDiamond, @NonNull ImageView ivGiftImg,
      @NonNull ImageView ivGiftWinningBack, @NonNull TextView tvGiftNum,
      @NonNull TextView tvNumTimes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csBg = csBg;
    this.ivDiamond = ivDiamond;
    this.ivGiftImg = ivGiftImg;
    this.ivGiftWinningBack = ivGiftWinningBack;
    this.tvGiftNum = tvGiftNum;
    this.tvNumTimes = tvNumTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveLuckGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not computed against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLuckGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout params. Attaching is done below, so a null parent together
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_live_luck_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLuckGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw with id still holding its value. With iv_diamond
    // and tv_num_times both missing, iv_diamond is the one named.
    missingId: {
      // csBg is the root itself, cast once more below for the constructor. Both references
      // therefore point at the same ConstraintLayout, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout csBg = (ConstraintLayout) rootView;

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_gift_winning_back;
      // The found view is cast to ImageView at assignment. A view of another class under this id
      // throws ClassCastException instead of the exception below.
      ImageView ivGiftWinningBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWinningBack == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_num_times;
      TextView tvNumTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveLuckGiftBinding((ConstraintLayout) rootView, csBg, ivDiamond, ivGiftImg,
          ivGiftWinningBack, tvGiftNum, tvNumTimes, tvTitle);
    }
    // The int id is turned into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
