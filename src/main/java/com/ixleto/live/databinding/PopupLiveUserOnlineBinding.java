/*
 * Wraps the popup_live_user_online layout and exposes its root LinearLayout and sixteen child
 * views as final typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required id beneath the root and calls the private constructor only after
 * all sixteen lookups succeed. An instance therefore never holds a null view. It keeps no state
 * beyond these references.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class PopupLiveUserOnlineBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and returned through getRoot; its LinearLayout type
   * depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consEnd;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final AvatarView itemAvatar;

  @NonNull
  public final LinearLayout itemLiveOnlineCenter;

  @NonNull
  public final LevelChangeColorText itemName;

  @NonNull
  public final ImageView ivHomeOwner;

  @NonNull
  public final LinearLayout llNotHava;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvItemRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as Space, so this view only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space vLine;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * relies on bind having already rejected nulls.
   */
  private PopupLiveUserOnlineBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout consBottom,
      @NonNull ConstraintLayout consEnd, @NonNull ConstraintLayout consHead,
      @NonNull AvatarView itemAvatar, @NonNull LinearLayout itemLiveOnlineCenter,
      @NonNull LevelChangeColorText itemName, @NonNull ImageView ivHomeOwner,
      @NonNull LinearLayout llNotHava, @NonNull RecyclerView recycler, @NonNull TextView tvCoin,
      @NonNull TextView tvItemRank, @NonNull TextView tvTitle, @NonNull Space vLine,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.consBottom = consBottom;
    this.consEnd = consEnd;
    this.consHead = consHead;
    this.itemAvatar = itemAvatar;
    this.itemLiveOnlineCenter = itemLiveOnlineCenter;
    this.itemName = itemName;
    this.ivHomeOwner = ivHomeOwner;
    this.llNotHava = llNotHava;
    this.recycler = recycler;
    this.tvCoin = tvCoin;
    this.tvItemRank = tvItemRank;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, which is the inflated root when an inflate
    // overload was used.
    return rootView;
  }

  @NonNull
  public static PopupLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached;
    // the caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching lets the inflater build the root's layout
    // params from parent while still returning the layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.popup_live_user_online, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id, so a mismatched layout fails here
    // instead of at first field use.
    return bind(root);
  }

  @NonNull
  public static PopupLiveUserOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.av_fv;
      // findChildViewById searches only beneath rootView, so the root's own id is never matched;
      // assigning its generic result to AvatarFrameView throws ClassCastException if a view of
      // another class has this id.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_end;
      ConstraintLayout consEnd = ViewBindings.findChildViewById(rootView, id);
      if (consEnd == null) {
        break missingId;
      }

      id = R.id.cons_head;
      ConstraintLayout consHead = ViewBindings.findChildViewById(rootView, id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      AvatarView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_live_online_center;
      LinearLayout itemLiveOnlineCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveOnlineCenter == null) {
        break missingId;
      }

      id = R.id.item_name;
      LevelChangeColorText itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_home_owner;
      ImageView ivHomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOwner == null) {
        break missingId;
      }

      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_item_rank;
      TextView tvItemRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      Space vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups were non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new PopupLiveUserOnlineBinding((LinearLayout) rootView, avFv, bgImg, consBottom,
          consEnd, consHead, itemAvatar, itemLiveOnlineCenter, itemName, ivHomeOwner, llNotHava,
          recycler, tvCoin, tvItemRank, tvTitle, vLine, vUserLabel);
    }
    // Reached only through a break, with id holding the first missing id in lookup order. For
    // example, if item_avatar is absent after the five lookups before it succeed, the message ends
    // in id/item_avatar and the ten later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
