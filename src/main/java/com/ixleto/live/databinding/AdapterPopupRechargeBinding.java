/*
 * Binds the adapter_popup_recharge layout, whose root is a RelativeLayout, to nine required child
 * views. inflate builds the tree and, when asked, adds it to the parent itself before handing the
 * root to bind. bind finds the nine children in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first one it could not find. The child fields are public and
 * final, while the root is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterPopupRechargeBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as RelativeLayout so the caller can add it to a parent or set
   * its params without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView notPriceText;

  @NonNull
  public final ShapeTextView okPriceText;

  @NonNull
  public final LinearLayout rechargeBack;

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

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor copies the
   * arguments without checks.
   */
  private AdapterPopupRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView notPriceText, @NonNull ShapeTextView okPriceText,
      @NonNull LinearLayout rechargeBack, @NonNull LinearLayout rechargeItemExGratia,
      @NonNull ImageView rechargeItemExGratiaImg, @NonNull TextView rechargeItemExGratiaText,
      @NonNull TextView rechargeItemNeedMoney, @NonNull TextView rechargeItemText) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.notPriceText = notPriceText;
    this.okPriceText = okPriceText;
    this.rechargeBack = rechargeBack;
    this.rechargeItemExGratia = rechargeItemExGratia;
    this.rechargeItemExGratiaImg = rechargeItemExGratiaImg;
    this.rechargeItemExGratiaText = rechargeItemExGratiaText;
    this.rechargeItemNeedMoney = rechargeItemNeedMoney;
    this.rechargeItemText = rechargeItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params; attaching is done below by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_popup_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root in both cases, so the returned binding never wraps the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPopupRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups follow, each storing its ID in id before searching. If recharge_back and
    // recharge_item_text are both absent, the break happens at recharge_back and the message names
    // that one.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.not_price_text;
      TextView notPriceText = ViewBindings.findChildViewById(rootView, id);
      if (notPriceText == null) {
        break missingId;
      }

      id = R.id.ok_price_text;
      ShapeTextView okPriceText = ViewBindings.findChildViewById(rootView, id);
      if (okPriceText == null) {
        break missingId;
      }

      id = R.id.recharge_back;
      LinearLayout rechargeBack = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBack == null) {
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

      // The root is cast to RelativeLayout only here, after all nine views were found, so a
      // missing view is reported before a wrong root type would throw ClassCastException.
      return new AdapterPopupRechargeBinding((RelativeLayout) rootView, ivCoin, notPriceText,
          okPriceText, rechargeBack, rechargeItemExGratia, rechargeItemExGratiaImg,
          rechargeItemExGratiaText, rechargeItemNeedMoney, rechargeItemText);
    }
    // Turns the ID left in id by the break into its resource name; the exception thrown is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
