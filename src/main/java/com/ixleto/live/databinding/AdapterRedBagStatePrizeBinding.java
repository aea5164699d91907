/*
 * Binds the five required child views of the adapter_red_bag_state_prize layout, whose root is a
 * LinearLayout, to public final fields. The inflate overloads build the view tree and pass its
 * root to bind; bind finds each child in turn and either returns a complete binding or throws
 * naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterRedBagStatePrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrizeState;

  @NonNull
  public final ShapeTextView tvBagOperate;

  @NonNull
  public final TextView tvCheckLucky;

  @NonNull
  public final TextView tvPrizeDetail;

  @NonNull
  public final TextView tvPrizeTips;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private AdapterRedBagStatePrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrizeState, @NonNull ShapeTextView tvBagOperate,
      @NonNull TextView tvCheckLucky, @NonNull TextView tvPrizeDetail,
      @NonNull TextView tvPrizeTips) {
    this.rootView = rootView;
    this.ivPrizeState = ivPrizeState;
    this.tvBagOperate = tvBagOperate;
    this.tvCheckLucky = tvCheckLucky;
    this.tvPrizeDetail = tvPrizeDetail;
    this.tvPrizeTips = tvPrizeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedBagStatePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedBagStatePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root its layout params while
    // keeping the return value the root view itself; addView follows only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_red_bag_state_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedBagStatePrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one shared error path serve all five lookups: a break jumps past the
    // return with id still set to the view that came back null.
    missingId: {
      id = R.id.iv_prize_state;
      ImageView ivPrizeState = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeState == null) {
        break missingId;
      }

      id = R.id.tv_bag_operate;
      ShapeTextView tvBagOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvBagOperate == null) {
        break missingId;
      }

      id = R.id.tv_check_lucky;
      TextView tvCheckLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLucky == null) {
        break missingId;
      }

      id = R.id.tv_prize_detail;
      TextView tvPrizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDetail == null) {
        break missingId;
      }

      id = R.id.tv_prize_tips;
      TextView tvPrizeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all the
      // children have been found.
      return new AdapterRedBagStatePrizeBinding((LinearLayout) rootView, ivPrizeState, tvBagOperate,
          tvCheckLucky, tvPrizeDetail, tvPrizeTips);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message;
    // for example, a missing tv_check_lucky gives a message ending in ":id/tv_check_lucky".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
