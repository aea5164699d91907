/*
 * Binds a promotion layout whose root is a ShapeLinearLayout holding a diamond image, a
 * ShapeTextView for the pay number and three text views. inflate creates the layout detached,
 * attaches it to parent only on request, and then calls bind. bind finds the five views under the
 * root in order and throws on the first absent id. The cast in bind fixes the root type, so
 * getRoot can return ShapeLinearLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetCallPromotionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ShapeTextView payNum;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveCoin;

  private WidgetCallPromotionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull ShapeTextView payNum, @NonNull TextView payTime,
      @NonNull TextView tvCoin, @NonNull TextView tvGiveCoin) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.payNum = payNum;
    this.payTime = payTime;
    this.tvCoin = tvCoin;
    this.tvGiveCoin = tvGiveCoin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCallPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // added to it yet.
    View root = inflater.inflate(R.layout.widget_call_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCallPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.pay_num;
      // payNum must be a ShapeTextView. A plain TextView under pay_num would fail the implied cast
      // with ClassCastException.
      ShapeTextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_give_coin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      // The root cast runs only once all five views are found. A root that is not a
      // ShapeLinearLayout throws ClassCastException here.
      return new WidgetCallPromotionBinding((ShapeLinearLayout) rootView, ivDiamond, payNum, payTime,
          tvCoin, tvGiveCoin);
    }
    // For example, if only tv_give_coin is absent, the first four lookups pass and the message
    // names tv_give_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
