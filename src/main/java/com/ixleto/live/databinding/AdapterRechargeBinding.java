/*
 * Binds the main recharge item layout, whose root is a RelativeLayout, to twenty typed child
 * views: ConstraintLayouts, LinearLayouts, ImageViews, TextViews and one ShapeTextView. The
 * inflate overloads inflate the layout detached and pass its root to bind. bind fetches each child
 * by ID, one after another, from the root, so nested views are reached as well as direct children.
 * A binding is built only once all twenty are found; the first absent ID stops the search and is
 * reported in a NullPointerException. Instances hold nothing but these final references.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks; the root is kept private and exposed through getRoot.
 */
public final class AdapterRechargeBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the ConstraintLayout roots of the neighbouring item
   * bindings, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID aaa among the root's descendants, so it is a child ConstraintLayout and never
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final TextView firstRechargeTimeText;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinEx;

  @NonNull
  public final TextView jiaTv;

  @NonNull
  public final TextView notPriceText;

  @NonNull
  public final ShapeTextView okPriceText;

  @NonNull
  public final LinearLayout reLlEx;

  @NonNull
  public final ConstraintLayout rechargeBack;

  @NonNull
  public final TextView rechargeExCount;

  @NonNull
  public final LinearLayout rechargeItemExGratia;

  @NonNull
  public final ImageView rechargeItemExGratiaImg;

  @NonNull
  public final TextView rechargeItemExGratiaText;

  @NonNull
  public final TextView rechargeItemExGratiaText2;

  @NonNull
  public final TextView rechargeItemNeedMoney;

  @NonNull
  public final TextView rechargeItemText;

  @NonNull
  public final TextView rechargeItemTextEx;

  @NonNull
  public final ConstraintLayout rechargeItemTimeLl;

  @NonNull
  public final LinearLayout yuanLl;

  /**
   * Private and only reached from bind. The argument order must match the order in the return
   * statement there, because many parameters share a type and a swap would still compile.
   */
  private AdapterRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout aaa,
      @NonNull TextView firstRechargeTimeText, @NonNull ImageView icImg, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoinEx, @NonNull TextView jiaTv, @NonNull TextView notPriceText,
      @NonNull ShapeTextView okPriceText, @NonNull LinearLayout reLlEx,
      @NonNull ConstraintLayout rechargeBack, @NonNull TextView rechargeExCount,
      @NonNull LinearLayout rechargeItemExGratia, @NonNull ImageView rechargeItemExGratiaImg,
      @NonNull TextView rechargeItemExGratiaText, @NonNull TextView rechargeItemExGratiaText2,
      @NonNull TextView rechargeItemNeedMoney, @NonNull TextView rechargeItemText,
      @NonNull TextView rechargeItemTextEx, @NonNull ConstraintLayout rechargeItemTimeLl,
      @NonNull LinearLayout yuanLl) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.firstRechargeTimeText = firstRechargeTimeText;
    this.icImg = icImg;
    this.ivCoin = ivCoin;
    this.ivCoinEx = ivCoinEx;
    this.jiaTv = jiaTv;
    this.notPriceText = notPriceText;
    this.okPriceText = okPriceText;
    this.reLlEx = reLlEx;
    this.rechargeBack = rechargeBack;
    this.rechargeExCount = rechargeExCount;
    this.rechargeItemExGratia = rechargeItemExGratia;
    this.rechargeItemExGratiaImg = rechargeItemExGratiaImg;
    this.rechargeItemExGratiaText = rechargeItemExGratiaText;
    this.rechargeItemExGratiaText2 = rechargeItemExGratiaText2;
    this.rechargeItemNeedMoney = rechargeItemNeedMoney;
    this.rechargeItemText = rechargeItemText;
    this.rechargeItemTextEx = rechargeItemTextEx;
    this.rechargeItemTimeLl = rechargeItemTimeLl;
    this.yuanLl = yuanLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the view is added afterwards only when
    // requested. The returned binding's root is therefore the inflated RelativeLayout, never the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // was not found.
      id = R.id.aaa;
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.first_recharge_time_text;
      TextView firstRechargeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeTimeText == null) {
        break missingId;
      }

      id = R.id.ic_img;
      ImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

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

      // Lookups stop at the first absent view: if jia_tv and yuan_ll were both missing, the break
      // here would end the search and only jia_tv would appear in the message.
      id = R.id.jia_tv;
      TextView jiaTv = ViewBindings.findChildViewById(rootView, id);
      if (jiaTv == null) {
        break missingId;
      }

      id = R.id.not_price_text;
      TextView notPriceText = ViewBindings.findChildViewById(rootView, id);
      if (notPriceText == null) {
        break missingId;
      }

      // The generic lookup casts to whatever the variable declares, so a view with this ID of
      // another class fails here with ClassCastException rather than returning null.
      id = R.id.ok_price_text;
      ShapeTextView okPriceText = ViewBindings.findChildViewById(rootView, id);
      if (okPriceText == null) {
        break missingId;
      }

      id = R.id.re_ll_ex;
      LinearLayout reLlEx = ViewBindings.findChildViewById(rootView, id);
      if (reLlEx == null) {
        break missingId;
      }

      id = R.id.recharge_back;
      ConstraintLayout rechargeBack = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBack == null) {
        break missingId;
      }

      id = R.id.recharge_ex_count;
      TextView rechargeExCount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExCount == null) {
        break missingId;
      }

      id = R.id.recharge_item_ex_gratia;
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

      id = R.id.recharge_item_ex_gratia_text2;
      TextView rechargeItemExGratiaText2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemExGratiaText2 == null) {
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

      id = R.id.recharge_item_text_ex;
      TextView rechargeItemTextEx = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTextEx == null) {
        break missingId;
      }

      id = R.id.recharge_item_time_ll;
      ConstraintLayout rechargeItemTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTimeLl == null) {
        break missingId;
      }

      id = R.id.yuan_ll;
      LinearLayout yuanLl = ViewBindings.findChildViewById(rootView, id);
      if (yuanLl == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be a RelativeLayout; the
      // twenty children follow in the constructor's parameter order.
      return new AdapterRechargeBinding((RelativeLayout) rootView, aaa, firstRechargeTimeText,
          icImg, ivCoin, ivCoinEx, jiaTv, notPriceText, okPriceText, reLlEx, rechargeBack,
          rechargeExCount, rechargeItemExGratia, rechargeItemExGratiaImg, rechargeItemExGratiaText,
          rechargeItemExGratiaText2, rechargeItemNeedMoney, rechargeItemText, rechargeItemTextEx,
          rechargeItemTimeLl, yuanLl);
    }
    // Converts the failed numeric ID to its resource name so the message names the view; for
    // example, a missing recharge_item_time_ll is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
