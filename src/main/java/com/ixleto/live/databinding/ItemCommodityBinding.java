/*
 * Binds the item_commodity layout to eleven typed, final view fields and a ConstraintLayout root.
 * inflate reads the layout and hands its root to bind. bind resolves each required id in turn and
 * calls the private constructor only once every view exists. If any id is absent, bind throws and
 * names that id, so a caller never holds a binding with a null field. The root stays private and
 * is reached through getRoot.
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

public final class ItemCommodityBinding implements ViewBinding {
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
  public final AppCompatImageView gameCoinImg;

  @NonNull
  public final LinearLayout gameCoinLl;

  @NonNull
  public final AppCompatTextView gameCoinTv;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final SimpleMarqueeView tvName;

  /**
   * Private; instances come only from bind, after all eleven views have been checked.
   */
  private ItemCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull LinearLayout diamondLl,
      @NonNull AppCompatTextView diamondTv, @NonNull AppCompatTextView diamondYTv,
      @NonNull AppCompatTextView discountTv, @NonNull AppCompatTextView gameCoinCostTv,
      @NonNull AppCompatImageView gameCoinImg, @NonNull LinearLayout gameCoinLl,
      @NonNull AppCompatTextView gameCoinTv, @NonNull ImageView icImage,
      @NonNull SimpleMarqueeView tvName) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.diamondLl = diamondLl;
    this.diamondTv = diamondTv;
    this.diamondYTv = diamondYTv;
    this.discountTv = discountTv;
    this.gameCoinCostTv = gameCoinCostTv;
    this.gameCoinImg = gameCoinImg;
    this.gameCoinLl = gameCoinLl;
    this.gameCoinTv = gameCoinTv;
    this.icImage = icImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item view, not parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at a break it holds the first id that was not
      // found; e.g. a layout lacking only tv_name passes ten checks and leaves id as R.id.tv_name.
      id = R.id.cons_title;
      // The generic result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException rather than returning null.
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

      id = R.id.game_coin_img;
      AppCompatImageView gameCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinImg == null) {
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

      // Only reached after every lookup returned non-null.
      return new ItemCommodityBinding((ConstraintLayout) rootView, consTitle, diamondLl, diamondTv,
          diamondYTv, discountTv, gameCoinCostTv, gameCoinImg, gameCoinLl, gameCoinTv, icImage,
          tvName);
    }
    // The numeric id is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
