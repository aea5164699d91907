/*
 * Wraps the recharge-time row layout, a ConstraintLayout root with two ImageViews, a TextView and
 * a plain View, in typed fields. Both inflate overloads end in bind. bind looks up each child by
 * ID in a fixed order and returns a binding only when all four exist; otherwise it throws, naming
 * the first missing ID.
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

public final class AdapterRechargeActTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivSelectBack;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Private so instances come only from bind, after every child has been checked non-null.
   */
  private AdapterRechargeActTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowIcon, @NonNull ImageView ivSelectBack, @NonNull TextView tvTime,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.ivArrowIcon = ivArrowIcon;
    this.ivSelectBack = ivSelectBack;
    this.tvTime = tvTime;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeActTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeActTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand afterwards. The parent only lends
    // layout params during inflation, and bind gets the inflated root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_recharge_act_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeActTimeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID: if
      // iv_arrow_icon exists but iv_select_back does not, the message names iv_select_back.
      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_back;
      ImageView ivSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      return new AdapterRechargeActTimeBinding((ConstraintLayout) rootView, ivArrowIcon,
          ivSelectBack, tvTime, viewPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
