/*
 * Wraps an inflated item_commodity2 layout so callers get its eleven child views as typed fields
 * instead of looking each one up by id. Both inflate overloads read the layout and pass the new
 * root to bind. bind searches that root for every required id in a fixed order and builds the
 * binding only when all of them are found. All fields are final and set once in the private
 * constructor, so a binding cannot be repointed, and a missing view fails inside bind with its id
 * named.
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

public final class ItemCommodity2Binding implements ViewBinding {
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
   * Private, so bind is the only place instances are created, and only after each view has been
   * checked for null.
   */
  private ItemCommodity2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommodity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated item root; with true it would return parent itself
    // instead.
    View root = inflater.inflate(R.layout.item_commodity2, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodity2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the view that failed;
      // e.g. if cons_title and diamond_ll are found but diamond_tv is not, the break leaves id
      // equal to R.id.diamond_tv.
      id = R.id.cons_title;
      // findChildViewById searches the children of rootView and yields null when no child carries
      // the id.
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemCommodity2Binding((ConstraintLayout) rootView, consTitle, diamondLl, diamondTv,
          diamondYTv, discountTv, gameCoinCostTv, gameCoinImg, gameCoinLl, gameCoinTv, icImage,
          tvName);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException although nothing was dereferenced; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
