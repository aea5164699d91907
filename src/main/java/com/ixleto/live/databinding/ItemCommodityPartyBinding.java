/*
 * Binds the item_commodity_party layout to eleven typed child views held in final fields, with a
 * ConstraintLayout root. The inflate overloads inflate that layout and delegate to bind. bind
 * looks up every required id in order and creates the binding through the private constructor only
 * when all are present. Here the image view is bound from game_img into gameImg, and it is looked
 * up after game_coin_ll and game_coin_tv.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

public final class ItemCommodityPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final LinearLayout diamondLl;

  @NonNull
  public final AppCompatTextView diamondTv;

  @NonNull
  public final AppCompatTextView diamondYTv;

  @NonNull
  public final AppCompatTextView discountTv;

  @NonNull
  public final AppCompatTextView gameCoinCostTv;

  @NonNull
  public final LinearLayout gameCoinLl;

  @NonNull
  public final AppCompatTextView gameCoinTv;

  @NonNull
  public final AppCompatImageView gameImg;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final SimpleMarqueeView tvName;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the parameters.
   */
  private ItemCommodityPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull LinearLayout diamondLl,
      @NonNull AppCompatTextView diamondTv, @NonNull AppCompatTextView diamondYTv,
      @NonNull AppCompatTextView discountTv, @NonNull AppCompatTextView gameCoinCostTv,
      @NonNull LinearLayout gameCoinLl, @NonNull AppCompatTextView gameCoinTv,
      @NonNull AppCompatImageView gameImg, @NonNull ImageView icImage,
      @NonNull SimpleMarqueeView tvName) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.diamondLl = diamondLl;
    this.diamondTv = diamondTv;
    this.diamondYTv = diamondYTv;
    this.discountTv = discountTv;
    this.gameCoinCostTv = gameCoinCostTv;
    this.gameCoinLl = gameCoinLl;
    this.gameCoinTv = gameCoinTv;
    this.gameImg = gameImg;
    this.icImage = icImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when parent is given, while
    // parent is still used to create its layout params.
    View root = inflater.inflate(R.layout.item_commodity_party, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityPartyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Because id is updated before every lookup, a break leaves it at the failing view; e.g. if
      // all views through game_coin_tv are found but game_img is not, id is R.id.game_img.
      id = R.id.cons_title;
      // findChildViewById scans the children of rootView and returns null when the id is absent.
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.diamond_ll;
      LinearLayout diamondLl = ViewBindings.findChildViewById(rootView, id);
      if (diamondLl == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.diamond_y_tv;
      AppCompatTextView diamondYTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondYTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      AppCompatTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.game_coin_cost_tv;
      AppCompatTextView gameCoinCostTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinCostTv == null) {
        break missingId;
      }

      id = R.id.game_coin_ll;
      LinearLayout gameCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinLl == null) {
        break missingId;
      }

      id = R.id.game_coin_tv;
      AppCompatTextView gameCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinTv == null) {
        break missingId;
      }

      // This view is bound from game_img and stored in gameImg.
      id = R.id.game_img;
      AppCompatImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SimpleMarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all eleven lookups have succeeded; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemCommodityPartyBinding((ConstraintLayout) rootView, consTitle, diamondLl,
          diamondTv, diamondYTv, discountTv, gameCoinCostTv, gameCoinLl, gameCoinTv, gameImg, icImage,
          tvName);
    }
    // Reached only after a break; converts id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
