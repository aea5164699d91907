/*
 * Binds the dialog_purchase_confirmation layout, whose root is a RelativeLayout, to sixteen typed
 * child views plus the root itself. inflate builds the tree and passes it to bind. bind resolves
 * the children one id at a time in a fixed order, then either constructs the binding or throws,
 * naming the first id it did not find. Callers then reach the image, text and container views
 * through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView; bind fills it from the root rather than
   * from a child lookup, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout baseLl;

  @NonNull
  public final AppCompatImageView commodityImg;

  @NonNull
  public final AppCompatImageView discountImg;

  @NonNull
  public final AppCompatImageView discountWhat;

  @NonNull
  public final ConstraintLayout dressDiscountCouponCl;

  @NonNull
  public final AppCompatTextView dressDiscountCouponTv;

  @NonNull
  public final ConstraintLayout dressUpVoucherCl;

  @NonNull
  public final AppCompatTextView dressUpVoucherTv;

  @NonNull
  public final AppCompatTextView look;

  @NonNull
  public final LinearLayout lookLl;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView voucherImg;

  @NonNull
  public final LinearLayout voucherTitleLl;

  @NonNull
  public final AppCompatImageView voucherWhat;

  @NonNull
  public final AppCompatTextView wear;

  /**
   * Private, and bind is its only caller; bind passes only views already checked for null, so
   * every field holds a real view.
   */
  private DialogPurchaseConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLl, @NonNull AppCompatImageView commodityImg,
      @NonNull AppCompatImageView discountImg, @NonNull AppCompatImageView discountWhat,
      @NonNull ConstraintLayout dressDiscountCouponCl,
      @NonNull AppCompatTextView dressDiscountCouponTv,
      @NonNull ConstraintLayout dressUpVoucherCl, @NonNull AppCompatTextView dressUpVoucherTv,
      @NonNull AppCompatTextView look, @NonNull LinearLayout lookLl,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView voucherImg,
      @NonNull LinearLayout voucherTitleLl, @NonNull AppCompatImageView voucherWhat,
      @NonNull AppCompatTextView wear) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.commodityImg = commodityImg;
    this.discountImg = discountImg;
    this.discountWhat = discountWhat;
    this.dressDiscountCouponCl = dressDiscountCouponCl;
    this.dressDiscountCouponTv = dressDiscountCouponTv;
    this.dressUpVoucherCl = dressUpVoucherCl;
    this.dressUpVoucherTv = dressUpVoucherTv;
    this.look = look;
    this.lookLl = lookLl;
    this.nameTv = nameTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.voucherImg = voucherImg;
    this.voucherTitleLl = voucherTitleLl;
    this.voucherWhat = voucherWhat;
    this.wear = wear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets parent supply layout params without attaching; the manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as baseLl and is cast before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any missing-id check runs.
      RelativeLayout baseLl = (RelativeLayout) rootView;

      // Lookups run in this order, and id is reassigned before each one, so at a break it still
      // holds the absent view's id. For example, if commodity_img and discount_img are found but
      // discount_what is not, the message names discount_what and none of the later ids are
      // checked.
      id = R.id.commodity_img;
      AppCompatImageView commodityImg = ViewBindings.findChildViewById(rootView, id);
      if (commodityImg == null) {
        break missingId;
      }

      id = R.id.discount_img;
      AppCompatImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.discount_what;
      AppCompatImageView discountWhat = ViewBindings.findChildViewById(rootView, id);
      if (discountWhat == null) {
        break missingId;
      }

      id = R.id.dress_discount_coupon_cl;
      ConstraintLayout dressDiscountCouponCl = ViewBindings.findChildViewById(rootView, id);
      if (dressDiscountCouponCl == null) {
        break missingId;
      }

      id = R.id.dress_discount_coupon_tv;
      AppCompatTextView dressDiscountCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (dressDiscountCouponTv == null) {
        break missingId;
      }

      id = R.id.dress_up_voucher_cl;
      ConstraintLayout dressUpVoucherCl = ViewBindings.findChildViewById(rootView, id);
      if (dressUpVoucherCl == null) {
        break missingId;
      }

      id = R.id.dress_up_voucher_tv;
      AppCompatTextView dressUpVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (dressUpVoucherTv == null) {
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

      id = R.id.voucher_img;
      AppCompatImageView voucherImg = ViewBindings.findChildViewById(rootView, id);
      if (voucherImg == null) {
        break missingId;
      }

      id = R.id.voucher_title_ll;
      LinearLayout voucherTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleLl == null) {
        break missingId;
      }

      id = R.id.voucher_what;
      AppCompatImageView voucherWhat = ViewBindings.findChildViewById(rootView, id);
      if (voucherWhat == null) {
        break missingId;
      }

      id = R.id.wear;
      AppCompatTextView wear = ViewBindings.findChildViewById(rootView, id);
      if (wear == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups returned non-null; the root cast repeats the one made
      // for baseLl.
      return new DialogPurchaseConfirmationBinding((RelativeLayout) rootView, baseLl, commodityImg,
          discountImg, discountWhat, dressDiscountCouponCl, dressDiscountCouponTv, dressUpVoucherCl,
          dressUpVoucherTv, look, lookLl, nameTv, tipsTv, titleTv, voucherImg, voucherTitleLl,
          voucherWhat, wear);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, which makes
    // the exception message readable; it throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
