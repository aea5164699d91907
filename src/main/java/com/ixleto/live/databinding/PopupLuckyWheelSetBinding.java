/*
 * Wraps the popup_lucky_wheel_set layout, a ConstraintLayout root with seven required children.
 * Two of the children are AppCompatImageView instances, and one is a RecyclerView. Every entry
 * point follows one path: inflate, attach if asked, then bind resolves each id in order. An
 * instance is constructed only when all seven ids resolve.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupLuckyWheelSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCoinsType and ivDiamondType must be AppCompatImageView or a subclass at their ids, or bind
   * throws ClassCastException; ivClose accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView ivCoinsType;

  @NonNull
  public final AppCompatImageView ivDiamondType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrizeType;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPrizeAmount;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, reachable only from bind after every lookup has returned non-null.
   */
  private PopupLuckyWheelSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivCoinsType, @NonNull AppCompatImageView ivDiamondType,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrizeType,
      @NonNull RecyclerView rvPrizeAmount, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCoinsType = ivCoinsType;
    this.ivDiamondType = ivDiamondType;
    this.llContent = llContent;
    this.llPrizeType = llPrizeType;
    this.rvPrizeAmount = rvPrizeAmount;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckyWheelSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so getRoot() has no container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckyWheelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned view is the layout root;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_lucky_wheel_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckyWheelSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup in the fixed order; if iv_close is missing, the error names it and none of
      // the six other ids are checked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coins_type;
      AppCompatImageView ivCoinsType = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsType == null) {
        break missingId;
      }

      id = R.id.iv_diamond_type;
      AppCompatImageView ivDiamondType = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_prize_type;
      LinearLayout llPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeType == null) {
        break missingId;
      }

      id = R.id.rv_prize_amount;
      RecyclerView rvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // All seven views exist here; the cast requires the layout root to be a ConstraintLayout.
      return new PopupLuckyWheelSetBinding((ConstraintLayout) rootView, ivClose, ivCoinsType,
          ivDiamondType, llContent, llPrizeType, rvPrizeAmount, tvOpen);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:type/entry
    // form for the message, such as one ending in id/rv_prize_amount when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
