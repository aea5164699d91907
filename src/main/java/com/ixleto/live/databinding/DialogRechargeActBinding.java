/*
 * Wraps the inflated recharge-activity dialog layout in a holder of typed references to its views,
 * so callers reach each widget by field instead of by id. Callers get an instance from either
 * inflate method or from bind on an already inflated root, and inflate builds the tree and then
 * hands it to bind. bind looks up every required child in a fixed order, stops at the first absent
 * one and throws with that id's resource name, so a returned binding has every field filled. The
 * fields are final and set once in the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;
import com.ixleto.live.widget.StrokeTextView;

import org.libpag.PAGImageView;

public final class DialogRechargeActBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object into the
   * consCenter slot too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and passes it for both this field
   * and rootView, so changes made through this field also show through getRoot().
   */
  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivRechargeImg;

  @NonNull
  public final ImageView ivRewardItem;

  @NonNull
  public final ImageView ivRewardItemBack1;

  @NonNull
  public final ImageView ivRewardItemBack2;

  @NonNull
  public final ImageView ivRewardItemBack3;

  @NonNull
  public final ImageView ivTimeBack;

  @NonNull
  public final LinearLayout llReward;

  /**
   * pagBottom and pagRewardItem are libpag PAGImageView widgets; this binding only holds them and
   * sets up nothing for them to show or play.
   */
  @NonNull
  public final PAGImageView pagBottom;

  @NonNull
  public final PAGImageView pagRewardItem;

  @NonNull
  public final View placeHoldingView;

  @NonNull
  public final StrokeTextView shapeTvAllNum;

  @NonNull
  public final ShapeTextView shapeTvBuyMoney;

  @NonNull
  public final ShapeTextView shapeTvDiamond;

  @NonNull
  public final ShapeTextView shapeTvDiamondNum;

  @NonNull
  public final StrokeTextView shapeTvTitle;

  @NonNull
  public final ShapeTextView shapeTvTitle2;

  @NonNull
  public final ShapeView shapeView;

  /**
   * No adapter or layout manager is attached here, so the list shows nothing until the caller sets
   * them.
   */
  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextView tvRewardDetail1;

  @NonNull
  public final TextView tvRewardDetail2;

  @NonNull
  public final TextView tvRewardDetail3;

  @NonNull
  public final TextView tvRewardItem1;

  @NonNull
  public final TextView tvRewardItem2;

  @NonNull
  public final TextView tvRewardItem3;

  /**
   * Private, so every instance comes from bind. Many arguments share a type, so a swapped pair of
   * ImageViews or TextViews would still compile and bind the wrong views.
   */
  private DialogRechargeActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCenter, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivDiamondIcon, @NonNull ImageView ivRechargeImg,
      @NonNull ImageView ivRewardItem, @NonNull ImageView ivRewardItemBack1,
      @NonNull ImageView ivRewardItemBack2, @NonNull ImageView ivRewardItemBack3,
      @NonNull ImageView ivTimeBack, @NonNull LinearLayout llReward,
      @NonNull PAGImageView pagBottom, @NonNull PAGImageView pagRewardItem,
      @NonNull View placeHoldingView, @NonNull StrokeTextView shapeTvAllNum,
      @NonNull ShapeTextView shapeTvBuyMoney, @NonNull ShapeTextView shapeTvDiamond,
      @NonNull ShapeTextView shapeTvDiamondNum, @NonNull StrokeTextView shapeTvTitle,
      @NonNull ShapeTextView shapeTvTitle2, @NonNull ShapeView shapeView,
      @NonNull RecyclerView timeRecycler, @NonNull TextView tvRewardDetail1,
      @NonNull TextView tvRewardDetail2, @NonNull TextView tvRewardDetail3,
      @NonNull TextView tvRewardItem1, @NonNull TextView tvRewardItem2,
      @NonNull TextView tvRewardItem3) {
    this.rootView = rootView;
    this.consCenter = consCenter;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivRechargeImg = ivRechargeImg;
    this.ivRewardItem = ivRewardItem;
    this.ivRewardItemBack1 = ivRewardItemBack1;
    this.ivRewardItemBack2 = ivRewardItemBack2;
    this.ivRewardItemBack3 = ivRewardItemBack3;
    this.ivTimeBack = ivTimeBack;
    this.llReward = llReward;
    this.pagBottom = pagBottom;
    this.pagRewardItem = pagRewardItem;
    this.placeHoldingView = placeHoldingView;
    this.shapeTvAllNum = shapeTvAllNum;
    this.shapeTvBuyMoney = shapeTvBuyMoney;
    this.shapeTvDiamond = shapeTvDiamond;
    this.shapeTvDiamondNum = shapeTvDiamondNum;
    this.shapeTvTitle = shapeTvTitle;
    this.shapeTvTitle2 = shapeTvTitle2;
    this.shapeView = shapeView;
    this.timeRecycler = timeRecycler;
    this.tvRewardDetail1 = tvRewardDetail1;
    this.tvRewardDetail2 = tvRewardDetail2;
    this.tvRewardDetail3 = tvRewardDetail3;
    this.tvRewardItem1 = tvRewardItem1;
    this.tvRewardItem2 = tvRewardItem2;
    this.tvRewardItem3 = tvRewardItem3;
  }

  /**
   * The returned ConstraintLayout is the view to place on screen; every bound field is this root
   * or one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static DialogRechargeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater so the root gets layout params suited to that
   * container. If attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogRechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view the layout root; with true the
    // inflater would return parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_recharge_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, the root has already been added to parent, and the exception propagates
    // without detaching it.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast inside the block runs before any lookup, so a
   * root of another class fails with ClassCastException first.
   */
  @NonNull
  public static DialogRechargeActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view; only
    // when every lookup succeeds does control reach the return inside it.
    missingId: {
      // The root layout itself is the center container.
      ConstraintLayout consCenter = (ConstraintLayout) rootView;

      // The order only decides which id is reported when several are missing: if both iv_back and
      // tv_reward_item_3 are gone, the message names iv_back.
      id = R.id.iv_back;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // id is absent, so these null checks are the only failure path for a missing view.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_img;
      ImageView ivRechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeImg == null) {
        break missingId;
      }

      id = R.id.iv_reward_item;
      ImageView ivRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardItem == null) {
        break missingId;
      }

      id = R.id.iv_reward_item_back_1;
      ImageView ivRewardItemBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardItemBack1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_item_back_2;
      ImageView ivRewardItemBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardItemBack2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_item_back_3;
      ImageView ivRewardItemBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardItemBack3 == null) {
        break missingId;
      }

      id = R.id.iv_time_back;
      ImageView ivTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBack == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.pag_bottom;
      PAGImageView pagBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagBottom == null) {
        break missingId;
      }

      id = R.id.pag_reward_item;
      PAGImageView pagRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (pagRewardItem == null) {
        break missingId;
      }

      // Typed as plain View, so whatever widget class carries this id still binds without a cast
      // failure.
      id = R.id.place_holding_view;
      View placeHoldingView = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldingView == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so if the view for an id is not a
      // StrokeTextView or ShapeTextView, the assignment throws ClassCastException instead of
      // reaching the null check.
      id = R.id.shape_tv_all_num;
      StrokeTextView shapeTvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvAllNum == null) {
        break missingId;
      }

      id = R.id.shape_tv_buy_money;
      ShapeTextView shapeTvBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvBuyMoney == null) {
        break missingId;
      }

      id = R.id.shape_tv_diamond;
      ShapeTextView shapeTvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvDiamond == null) {
        break missingId;
      }

      id = R.id.shape_tv_diamond_num;
      ShapeTextView shapeTvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvDiamondNum == null) {
        break missingId;
      }

      id = R.id.shape_tv_title;
      StrokeTextView shapeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvTitle == null) {
        break missingId;
      }

      id = R.id.shape_tv_title2;
      ShapeTextView shapeTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvTitle2 == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.time_recycler;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail_1;
      TextView tvRewardDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail_2;
      TextView tvRewardDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail_3;
      TextView tvRewardDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_1;
      TextView tvRewardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardItem1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_2;
      TextView tvRewardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardItem2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_3;
      TextView tvRewardItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardItem3 == null) {
        break missingId;
      }

      // consCenter fills both the root slot and the consCenter slot, matching the cast at the top
      // of the block.
      return new DialogRechargeActBinding(consCenter, consCenter, ivBack,
          ivBottom, ivDiamondIcon, ivRechargeImg, ivRewardItem, ivRewardItemBack1,
          ivRewardItemBack2, ivRewardItemBack3, ivTimeBack, llReward, pagBottom, pagRewardItem,
          placeHoldingView, shapeTvAllNum, shapeTvBuyMoney, shapeTvDiamond, shapeTvDiamondNum,
          shapeTvTitle, shapeTvTitle2, shapeView, timeRecycler, tvRewardDetail1, tvRewardDetail2,
          tvRewardDetail3, tvRewardItem1, tvRewardItem2, tvRewardItem3);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
