/*
 * Binds the adapter_ex_popup_recharge layout, whose ConstraintLayout root holds fourteen required
 * descendants. Several of these are ShapeTextView and ShapeLinearLayout widgets from the
 * com.hjq.shape library. Either inflate overload produces the tree and passes it to bind, which
 * resolves the descendants one id at a time. A single absent id aborts the whole bind with an
 * exception naming that id, so a binding only ever exists with all fourteen fields set.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterExPopupRechargeBinding implements ViewBinding {
  /**
   * This is the root handed to bind and returned by getRoot. Its type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinEx;

  @NonNull
  public final TextView notPriceText;

  /**
   * The field is typed as the library's ShapeTextView, not a plain TextView, so the view declared
   * under ok_price_text must be that class.
   */
  @NonNull
  public final ShapeTextView okPriceText;

  @NonNull
  public final ShapeLinearLayout reLl;

  @NonNull
  public final ShapeLinearLayout reLlEx;

  @NonNull
  public final LinearLayout rechargeBack;

  @NonNull
  public final TextView rechargeExCount;

  @NonNull
  public final LinearLayout rechargeItemExGratia;

  @NonNull
  public final ImageView rechargeItemExGratiaImg;

  @NonNull
  public final TextView rechargeItemExGratiaText;

  @NonNull
  public final TextView rechargeItemNeedMoney;

  @NonNull
  public final TextView rechargeItemText;

  @NonNull
  public final TextView rechargeItemTextEx;

  private AdapterExPopupRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull ImageView ivCoinEx, @NonNull TextView notPriceText,
      @NonNull ShapeTextView okPriceText, @NonNull ShapeLinearLayout reLl,
      @NonNull ShapeLinearLayout reLlEx, @NonNull LinearLayout rechargeBack,
      @NonNull TextView rechargeExCount, @NonNull LinearLayout rechargeItemExGratia,
      @NonNull ImageView rechargeItemExGratiaImg, @NonNull TextView rechargeItemExGratiaText,
      @NonNull TextView rechargeItemNeedMoney, @NonNull TextView rechargeItemText,
      @NonNull TextView rechargeItemTextEx) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivCoinEx = ivCoinEx;
    this.notPriceText = notPriceText;
    this.okPriceText = okPriceText;
    this.reLl = reLl;
    this.reLlEx = reLlEx;
    this.rechargeBack = rechargeBack;
    this.rechargeExCount = rechargeExCount;
    this.rechargeItemExGratia = rechargeItemExGratia;
    this.rechargeItemExGratiaImg = rechargeItemExGratiaImg;
    this.rechargeItemExGratiaText = rechargeItemExGratiaText;
    this.rechargeItemNeedMoney = rechargeItemNeedMoney;
    this.rechargeItemText = rechargeItemText;
    this.rechargeItemTextEx = rechargeItemTextEx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExPopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent-derived layout params.
    // Callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExPopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that the parent only shapes layout params. Attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.adapter_ex_popup_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExPopupRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null ends the block. For
      // example, if ok_price_text and recharge_item_text are both absent, the lookups of iv_coin,
      // iv_coin_ex and not_price_text succeed. The fourth lookup then breaks out, and only
      // ok_price_text is reported.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_ex;
      ImageView ivCoinEx = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinEx == null) {
        break missingId;
      }

      id = R.id.not_price_text;
      TextView notPriceText = ViewBindings.findChildViewById(rootView, id);
      if (notPriceText == null) {
        break missingId;
      }

      id = R.id.ok_price_text;
      // The generic lookup result is cast to ShapeTextView on assignment. A plain TextView under
      // this id therefore throws ClassCastException rather than being reported as missing.
      ShapeTextView okPriceText = ViewBindings.findChildViewById(rootView, id);
      if (okPriceText == null) {
        break missingId;
      }

      id = R.id.re_ll;
      // The same implicit cast applies here and for re_ll_ex, so both ids must name
      // ShapeLinearLayout views.
      ShapeLinearLayout reLl = ViewBindings.findChildViewById(rootView, id);
      if (reLl == null) {
        break missingId;
      }

      id = R.id.re_ll_ex;
      ShapeLinearLayout reLlEx = ViewBindings.findChildViewById(rootView, id);
      if (reLlEx == null) {
        break missingId;
      }

      id = R.id.recharge_back;
      LinearLayout rechargeBack = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBack == null) {
        break missingId;
      }

      id = R.id.recharge_ex_count;
      TextView rechargeExCount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExCount == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia;
      // This is a LinearLayout field, so the view under recharge_item_ex_gratia must be a
      // LinearLayout or a subclass of it.
      LinearLayout rechargeItemExGratia = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratia == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia_img;
      ImageView rechargeItemExGratiaImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratiaImg == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia_text;
      TextView rechargeItemExGratiaText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratiaText == null) {
        break missingId;
      }

      id = R.id.recharge_item_need_money;
      TextView rechargeItemNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemNeedMoney == null) {
        break missingId;
      }

      id = R.id.recharge_item_text;
      TextView rechargeItemText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemText == null) {
        break missingId;
      }

      // This is the last of the fourteen checks. Passing it means every local below is non-null.
      id = R.id.recharge_item_text_ex;
      TextView rechargeItemTextEx = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTextEx == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed. A root of the wrong type is
      // therefore reported as ClassCastException, not as a missing id.
      return new AdapterExPopupRechargeBinding((ConstraintLayout) rootView, ivCoin, ivCoinEx,
          notPriceText, okPriceText, reLl, reLlEx, rechargeBack, rechargeExCount,
          rechargeItemExGratia, rechargeItemExGratiaImg, rechargeItemExGratiaText,
          rechargeItemNeedMoney, rechargeItemText, rechargeItemTextEx);
    }
    // Reached only by a break, with id holding the first failed lookup. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
