/*
 * Gives typed access to the views of the popup_commodity layout. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up thirty-three child views by id in a fixed
 * order and stops at the first one that is absent. When all are found, bind passes them with the
 * root to the private constructor, which stores each one in a final field. Callers then reach the
 * views through those fields and getRoot. A missing view ends in a NullPointerException naming its
 * resource, so a binding either holds every view or is not made at all.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class PopupCommodityBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout beansCoinCl;

  @NonNull
  public final AppCompatImageView beansCoinIndex;

  @NonNull
  public final LinearLayout beansLl;

  @NonNull
  public final AppCompatTextView beansTv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView buyTv;

  @NonNull
  public final AppCompatImageView coinsImg;

  @NonNull
  public final LinearLayout coinsLl;

  @NonNull
  public final AppCompatTextView coinsTv;

  @NonNull
  public final AppCompatTextView coinsTv2;

  @NonNull
  public final AppCompatTextView coinsTv3;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final RecyclerView daysRecycler;

  @NonNull
  public final ConstraintLayout diamondCl;

  @NonNull
  public final AppCompatImageView diamondIndex;

  @NonNull
  public final LinearLayout diamondLl;

  @NonNull
  public final AppCompatTextView diamondTv;

  @NonNull
  public final AppCompatTextView discountTv;

  @NonNull
  public final ConstraintLayout gameCoinCl;

  @NonNull
  public final AppCompatImageView gameCoinIndex;

  @NonNull
  public final LinearLayout gameCoinLl;

  @NonNull
  public final AppCompatTextView gameCoinTv;

  @NonNull
  public final ConstraintLayout gemsCoinCl;

  @NonNull
  public final AppCompatImageView gemsCoinIndex;

  @NonNull
  public final LinearLayout gemsLl;

  @NonNull
  public final AppCompatTextView gemsTv;

  @NonNull
  public final AppCompatTextView giveTv;

  @NonNull
  public final SimpleMarqueeView nameTv;

  @NonNull
  public final LinearLayout paymentType;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final LinearLayout skuLl;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final AppCompatImageView upDownImg;

  private PopupCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beansCoinCl, @NonNull AppCompatImageView beansCoinIndex,
      @NonNull LinearLayout beansLl, @NonNull AppCompatTextView beansTv, @NonNull View bottomView,
      @NonNull AppCompatTextView buyTv, @NonNull AppCompatImageView coinsImg,
      @NonNull LinearLayout coinsLl, @NonNull AppCompatTextView coinsTv,
      @NonNull AppCompatTextView coinsTv2, @NonNull AppCompatTextView coinsTv3,
      @NonNull LinearLayout contextLl, @NonNull RecyclerView daysRecycler,
      @NonNull ConstraintLayout diamondCl, @NonNull AppCompatImageView diamondIndex,
      @NonNull LinearLayout diamondLl, @NonNull AppCompatTextView diamondTv,
      @NonNull AppCompatTextView discountTv, @NonNull ConstraintLayout gameCoinCl,
      @NonNull AppCompatImageView gameCoinIndex, @NonNull LinearLayout gameCoinLl,
      @NonNull AppCompatTextView gameCoinTv, @NonNull ConstraintLayout gemsCoinCl,
      @NonNull AppCompatImageView gemsCoinIndex, @NonNull LinearLayout gemsLl,
      @NonNull AppCompatTextView gemsTv, @NonNull AppCompatTextView giveTv,
      @NonNull SimpleMarqueeView nameTv, @NonNull LinearLayout paymentType,
      @NonNull ShapeView shapeView, @NonNull LinearLayout skuLl, @NonNull AppCompatTextView typeTv,
      @NonNull AppCompatImageView upDownImg) {
    // The constructor only assigns and checks nothing. Its non-null fields rely on bind having
    // rejected every null lookup before calling it.
    this.rootView = rootView;
    this.beansCoinCl = beansCoinCl;
    this.beansCoinIndex = beansCoinIndex;
    this.beansLl = beansLl;
    this.beansTv = beansTv;
    this.bottomView = bottomView;
    this.buyTv = buyTv;
    this.coinsImg = coinsImg;
    this.coinsLl = coinsLl;
    this.coinsTv = coinsTv;
    this.coinsTv2 = coinsTv2;
    this.coinsTv3 = coinsTv3;
    this.contextLl = contextLl;
    this.daysRecycler = daysRecycler;
    this.diamondCl = diamondCl;
    this.diamondIndex = diamondIndex;
    this.diamondLl = diamondLl;
    this.diamondTv = diamondTv;
    this.discountTv = discountTv;
    this.gameCoinCl = gameCoinCl;
    this.gameCoinIndex = gameCoinIndex;
    this.gameCoinLl = gameCoinLl;
    this.gameCoinTv = gameCoinTv;
    this.gemsCoinCl = gemsCoinCl;
    this.gemsCoinIndex = gemsCoinIndex;
    this.gemsLl = gemsLl;
    this.gemsTv = gemsTv;
    this.giveTv = giveTv;
    this.nameTv = nameTv;
    this.paymentType = paymentType;
    this.shapeView = shapeView;
    this.skuLl = skuLl;
    this.typeTv = typeTv;
    this.upDownImg = upDownImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, narrowed to ConstraintLayout through a
    // covariant override of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static PopupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied until some later parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested. The inflater then returns
    // the layout's own root instead of parent, and a non-null parent still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.popup_commodity, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and parent null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout that lacks a required view can throw here with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that lookup's id.
    // Reaching the return inside means all thirty-three views were found.
    missingId: {
      // The order of lookups decides which id gets reported. If both beans_tv and buy_tv were
      // absent, the break at beans_tv comes first, so only beans_tv appears in the exception.
      id = R.id.beans_coin_cl;
      ConstraintLayout beansCoinCl = ViewBindings.findChildViewById(rootView, id);
      if (beansCoinCl == null) {
        break missingId;
      }

      id = R.id.beans_coin_index;
      AppCompatImageView beansCoinIndex = ViewBindings.findChildViewById(rootView, id);
      if (beansCoinIndex == null) {
        break missingId;
      }

      id = R.id.beans_ll;
      LinearLayout beansLl = ViewBindings.findChildViewById(rootView, id);
      if (beansLl == null) {
        break missingId;
      }

      id = R.id.beans_tv;
      AppCompatTextView beansTv = ViewBindings.findChildViewById(rootView, id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Typed as plain View, so any view type carrying this id satisfies the lookup, unlike the
      // typed fields around it.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      AppCompatTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.coins_img;
      AppCompatImageView coinsImg = ViewBindings.findChildViewById(rootView, id);
      if (coinsImg == null) {
        break missingId;
      }

      id = R.id.coins_ll;
      LinearLayout coinsLl = ViewBindings.findChildViewById(rootView, id);
      if (coinsLl == null) {
        break missingId;
      }

      id = R.id.coins_tv;
      AppCompatTextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.coins_tv2;
      AppCompatTextView coinsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv2 == null) {
        break missingId;
      }

      id = R.id.coins_tv3;
      AppCompatTextView coinsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv3 == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      id = R.id.days_recycler;
      RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (daysRecycler == null) {
        break missingId;
      }

      id = R.id.diamond_cl;
      ConstraintLayout diamondCl = ViewBindings.findChildViewById(rootView, id);
      if (diamondCl == null) {
        break missingId;
      }

      id = R.id.diamond_index;
      AppCompatImageView diamondIndex = ViewBindings.findChildViewById(rootView, id);
      if (diamondIndex == null) {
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

      id = R.id.discount_tv;
      AppCompatTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.game_coin_cl;
      ConstraintLayout gameCoinCl = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinCl == null) {
        break missingId;
      }

      id = R.id.game_coin_index;
      AppCompatImageView gameCoinIndex = ViewBindings.findChildViewById(rootView, id);
      if (gameCoinIndex == null) {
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

      id = R.id.gems_coin_cl;
      ConstraintLayout gemsCoinCl = ViewBindings.findChildViewById(rootView, id);
      if (gemsCoinCl == null) {
        break missingId;
      }

      id = R.id.gems_coin_index;
      AppCompatImageView gemsCoinIndex = ViewBindings.findChildViewById(rootView, id);
      if (gemsCoinIndex == null) {
        break missingId;
      }

      id = R.id.gems_ll;
      LinearLayout gemsLl = ViewBindings.findChildViewById(rootView, id);
      if (gemsLl == null) {
        break missingId;
      }

      id = R.id.gems_tv;
      AppCompatTextView gemsTv = ViewBindings.findChildViewById(rootView, id);
      if (gemsTv == null) {
        break missingId;
      }

      id = R.id.give_tv;
      AppCompatTextView giveTv = ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      SimpleMarqueeView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.payment_type;
      LinearLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.sku_ll;
      LinearLayout skuLl = ViewBindings.findChildViewById(rootView, id);
      if (skuLl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.up_down_img;
      AppCompatImageView upDownImg = ViewBindings.findChildViewById(rootView, id);
      if (upDownImg == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is not checked beforehand; a root of any other
      // type throws ClassCastException here, after all lookups have succeeded.
      return new PopupCommodityBinding((ConstraintLayout) rootView, beansCoinCl, beansCoinIndex,
          beansLl, beansTv, bottomView, buyTv, coinsImg, coinsLl, coinsTv, coinsTv2, coinsTv3,
          contextLl, daysRecycler, diamondCl, diamondIndex, diamondLl, diamondTv, discountTv,
          gameCoinCl, gameCoinIndex, gameCoinLl, gameCoinTv, gemsCoinCl, gemsCoinIndex, gemsLl,
          gemsTv, giveTv, nameTv, paymentType, shapeView, skuLl, typeTv, upDownImg);
    }
    // getResourceName yields the full package:type/entry form. For example, if coins_tv3 is
    // absent, id still holds R.id.coins_tv3 and the message ends in ":id/coins_tv3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
