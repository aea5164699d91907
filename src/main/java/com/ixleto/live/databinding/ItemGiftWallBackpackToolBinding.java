/*
 * Binds the item_gift_wall_backpack_tool layout, exposing a count text, an image, a
 * MarqueeTextView name, a time row and its text as final fields. Data flows from inflate to bind
 * to the private constructor. bind checks five children by id, while relGiftWallBack is not looked
 * up but is the root view itself, so it and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class ItemGiftWallBackpackToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final ImageView giftWallImg;

  @NonNull
  public final MarqueeTextView giftWallName;

  @NonNull
  public final ConstraintLayout relGiftWallBack;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  private ItemGiftWallBackpackToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countTv, @NonNull ImageView giftWallImg,
      @NonNull MarqueeTextView giftWallName, @NonNull ConstraintLayout relGiftWallBack,
      @NonNull LinearLayout timeLl, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.giftWallImg = giftWallImg;
    this.giftWallName = giftWallName;
    this.relGiftWallBack = relGiftWallBack;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBackpackToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds the returned root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBackpackToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_wall_backpack_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBackpackToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.gift_wall_img;
      ImageView giftWallImg = ViewBindings.findChildViewById(rootView, id);
      if (giftWallImg == null) {
        break missingId;
      }

      id = R.id.gift_wall_name;
      // MarqueeTextView is this app's own widget class; a view of any other class under
      // gift_wall_name fails the generic cast here.
      MarqueeTextView giftWallName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallName == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than searched for among its children, so
      // it can never be reported missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout relGiftWallBack = (ConstraintLayout) rootView;

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast repeats the one above on the same object, so rootView and relGiftWallBack
      // are one instance.
      return new ItemGiftWallBackpackToolBinding((ConstraintLayout) rootView, countTv, giftWallImg,
          giftWallName, relGiftWallBack, timeLl, timeTv);
    }
    // Only reached through a break, so id holds the id of the failed lookup, and the message names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
