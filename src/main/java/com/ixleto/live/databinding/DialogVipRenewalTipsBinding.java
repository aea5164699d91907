/*
 * Wraps the dialog_vip_renewal_tips layout, exposing its root ConstraintLayout plus an ImageView,
 * a LinearLayout and five TextViews as typed fields. The children are plain framework widgets
 * rather than AppCompat ones. Callers inflate through one of the two inflate overloads, or call
 * bind on an existing view; bind finds each required child in a fixed order and throws with the
 * resource name of the first missing one, so a returned holder always has all seven views.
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

public final class DialogVipRenewalTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final TextView tvGetDay;

  @NonNull
  public final TextView tvNeedMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipTime;

  private DialogVipRenewalTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRenew, @NonNull TextView tvGetDay,
      @NonNull TextView tvNeedMoney, @NonNull TextView tvTips, @NonNull TextView tvVipLevel,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRenew = llRenew;
    this.tvGetDay = tvGetDay;
    this.tvNeedMoney = tvNeedMoney;
    this.tvTips = tvTips;
    this.tvVipLevel = tvVipLevel;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRenewalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRenewalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent drives the root's layout params here, while actual attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_vip_renewal_tips, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRenewalTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The lookup order fixes which id is reported when several children are missing: the first one
    // in this sequence wins.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_renew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      id = R.id.tv_get_day;
      TextView tvGetDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDay == null) {
        break missingId;
      }

      id = R.id.tv_need_money;
      TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Each of the seven children was found before this line; the cast throws ClassCastException
      // if the root is another layout type.
      return new DialogVipRenewalTipsBinding((ConstraintLayout) rootView, ivClose, llRenew,
          tvGetDay, tvNeedMoney, tvTips, tvVipLevel, tvVipTime);
    }
    // For example, with both tv_tips and tv_vip_time absent, the break happens at tv_tips, so only
    // that id's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
