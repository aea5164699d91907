/*
 * Binds the game exchange popup, whose root is a LinearLayout, to typed fields for its eight
 * required children. These are a bottom view, a RecyclerView, a back image, two title containers,
 * a ShapeLinearLayout and a ShapeTextView from the shape widget library, and a coin TextView.
 * Control runs from inflate, which builds the tree from R.layout.popup_exchange_game, to bind,
 * which checks each id in turn and calls the private constructor only when every one is found. A
 * missing view leaves bind through the labeled block and ends in a NullPointerException naming
 * that view's resource. All fields are final, so an instance never switches to another tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class PopupExchangeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final RecyclerView gamePopupRecycler;

  @NonNull
  public final ImageView ivBackImg;

  @NonNull
  public final LinearLayout llGameBeansTitle;

  @NonNull
  public final RelativeLayout relGameBeansTitle;

  /**
   * Despite the tv prefix, this field is a ShapeLinearLayout, and bind casts it to that type;
   * treat it as a container, not a text view.
   */
  @NonNull
  public final ShapeLinearLayout tvBuyDiamond;

  @NonNull
  public final ShapeTextView tvCustomRedemption;

  @NonNull
  public final TextView userCoin;

  private PopupExchangeGameBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull RecyclerView gamePopupRecycler, @NonNull ImageView ivBackImg,
      @NonNull LinearLayout llGameBeansTitle, @NonNull RelativeLayout relGameBeansTitle,
      @NonNull ShapeLinearLayout tvBuyDiamond, @NonNull ShapeTextView tvCustomRedemption,
      @NonNull TextView userCoin) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.gamePopupRecycler = gamePopupRecycler;
    this.ivBackImg = ivBackImg;
    this.llGameBeansTitle = llGameBeansTitle;
    this.relGameBeansTitle = relGameBeansTitle;
    this.tvBuyDiamond = tvBuyDiamond;
    this.tvCustomRedemption = tvCustomRedemption;
    this.userCoin = userCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the popup root comes back; the parent only lends layout
    // parameters, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.popup_exchange_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeGameBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, with the first five children present and
    // tv_buy_diamond absent, id holds R.id.tv_buy_diamond at the break, and the message ends with
    // that id's resource name.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById's generic return type is inferred from each local's declared type, so a
      // view with the right id but a different class fails with ClassCastException at the
      // assignment rather than with the missing-view message.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.game_popup_recycler;
      RecyclerView gamePopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back_img;
      ImageView ivBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImg == null) {
        break missingId;
      }

      id = R.id.ll_game_beans_title;
      LinearLayout llGameBeansTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameBeansTitle == null) {
        break missingId;
      }

      id = R.id.rel_game_beans_title;
      RelativeLayout relGameBeansTitle = ViewBindings.findChildViewById(rootView, id);
      if (relGameBeansTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_diamond;
      ShapeLinearLayout tvBuyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_custom_redemption;
      ShapeTextView tvCustomRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRedemption == null) {
        break missingId;
      }

      id = R.id.user_coin;
      TextView userCoin = ViewBindings.findChildViewById(rootView, id);
      if (userCoin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new PopupExchangeGameBinding((LinearLayout) rootView, bottom, gamePopupRecycler,
          ivBackImg, llGameBeansTitle, relGameBeansTitle, tvBuyDiamond, tvCustomRedemption,
          userCoin);
    }
    // The resource name lookup happens only on this failure path, so successful binds never pay
    // for the string conversion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
