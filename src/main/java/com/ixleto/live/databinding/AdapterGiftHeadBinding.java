/*
 * Binds the adapter_gift_head layout, holding three ImageViews, a LinearLayout and a TextView
 * found under a ConstraintLayout root. Both inflate overloads converge on bind, which resolves the
 * five children in field order. It stops at the first absent child and throws with its resource
 * name; otherwise it returns a holder whose fields are all set.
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

public final class AdapterGiftHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivHomeHost;

  @NonNull
  public final ImageView ivHomeOwner;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvSeatId;

  private AdapterGiftHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivHomeHost, @NonNull ImageView ivHomeOwner,
      @NonNull LinearLayout llFlag, @NonNull TextView tvSeatId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivHomeHost = ivHomeHost;
    this.ivHomeOwner = ivHomeOwner;
    this.llFlag = llFlag;
    this.tvSeatId = tvSeatId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no LayoutParams from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the view is attached by the explicit addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on break it names the failing view. For example,
    // a missing ll_flag leaves id at R.id.ll_flag, and tv_seat_id is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_home_host;
      ImageView ivHomeHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHost == null) {
        break missingId;
      }

      id = R.id.iv_home_owner;
      ImageView ivHomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOwner == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tv_seat_id;
      TextView tvSeatId = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatId == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException for a root that is not a ConstraintLayout.
      return new AdapterGiftHeadBinding((ConstraintLayout) rootView, avatar, ivHomeHost, ivHomeOwner,
          llFlag, tvSeatId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
