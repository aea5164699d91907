/*
 * Binds popup_buy_success, whose RelativeLayout root holds a product image, the look, name, ok,
 * tips, title and wear text views, and a lookLl container. Unlike the other children, baseLl is
 * not looked up: it is the root view itself, so the holder exposes the same RelativeLayout twice,
 * as getRoot() and as baseLl. bind resolves the remaining eight children in order and stops at the
 * first absent one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupBuySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout baseLl;

  @NonNull
  public final AppCompatImageView commodityImg;

  @NonNull
  public final AppCompatTextView look;

  @NonNull
  public final LinearLayout lookLl;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView wear;

  private PopupBuySuccessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseLl,
      @NonNull AppCompatImageView commodityImg, @NonNull AppCompatTextView look,
      @NonNull LinearLayout lookLl, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView ok, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView wear) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.commodityImg = commodityImg;
    this.look = look;
    this.lookLl = lookLl;
    this.nameTv = nameTv;
    this.ok = ok;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.wear = wear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given, even though the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.popup_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so it can never trigger the missing-id path;
      // the cast throws ClassCastException if rootView is not a RelativeLayout, before any lookup
      // runs.
      RelativeLayout baseLl = (RelativeLayout) rootView;

      id = R.id.commodity_img;
      // Declared as AppCompatImageView; if the view with this id is a different type, the
      // assignment throws ClassCastException instead of breaking out.
      AppCompatImageView commodityImg = ViewBindings.findChildViewById(rootView, id);
      if (commodityImg == null) {
        break missingId;
      }

      id = R.id.look;
      AppCompatTextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.look_ll;
      LinearLayout lookLl = ViewBindings.findChildViewById(rootView, id);
      if (lookLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // ok and wear, like look, are text views; each missing one is reported by its own id, since
      // id is updated before every lookup.
      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wear;
      AppCompatTextView wear = ViewBindings.findChildViewById(rootView, id);
      if (wear == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already held as baseLl.
      return new PopupBuySuccessBinding((RelativeLayout) rootView, baseLl, commodityImg, look,
          lookLl, nameTv, ok, tipsTv, titleTv, wear);
    }
    // For example, if commodity_img is absent, nothing after it is checked and the message ends
    // with id/commodity_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
