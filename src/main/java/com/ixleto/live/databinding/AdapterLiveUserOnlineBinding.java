/*
 * Gives typed access to the views of the adapter_live_user_online layout, whose root must be a
 * ConstraintLayout, through twelve final child-view fields. Both inflate overloads build the tree
 * and hand it to bind, which looks up every child id in a fixed order and calls the private
 * constructor only after all lookups succeed. Because bind is the only caller of that constructor,
 * no field of a returned binding is null. If a layout lacks any of the ids, bind throws instead of
 * returning a partial binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterLiveUserOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout consEnd;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final AvatarView itemAvatar;

  @NonNull
  public final LevelChangeColorText itemName;

  @NonNull
  public final ImageView ivHomeOwner;

  @NonNull
  public final ImageView ivRoomState;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvItemRank;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AdapterLiveUserOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ImageView bgImg, @NonNull ConstraintLayout consEnd,
      @NonNull ConstraintLayout consHead, @NonNull AvatarView itemAvatar,
      @NonNull LevelChangeColorText itemName, @NonNull ImageView ivHomeOwner,
      @NonNull ImageView ivRoomState, @NonNull ImageView ivUserIdentity, @NonNull TextView tvCoin,
      @NonNull TextView tvItemRank, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.consEnd = consEnd;
    this.consHead = consHead;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.ivHomeOwner = ivHomeOwner;
    this.ivRoomState = ivRoomState;
    this.ivUserIdentity = ivUserIdentity;
    this.tvCoin = tvCoin;
    this.tvItemRank = tvItemRank;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is false so that any attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.adapter_live_user_online, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so callers that inflated the layout themselves get the same checks
    // through bind.
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve children are found. Otherwise it throws, naming the
   * first id that is missing.
   */
  @NonNull
  public static AdapterLiveUserOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break reports exactly that view. For example,
      // if av_fv exists but bg_img does not, id still holds R.id.bg_img when the block is left,
      // and no later id is checked.
      id = R.id.av_fv;
      // findChildViewById searches the views below rootView and returns null, not an exception,
      // when none has the id.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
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

      id = R.id.iv_room_state;
      ImageView ivRoomState = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomState == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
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

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other type fails here
      // with a ClassCastException.
      return new AdapterLiveUserOnlineBinding((ConstraintLayout) rootView, avFv, bgImg, consEnd,
          consHead, itemAvatar, itemName, ivHomeOwner, ivRoomState, ivUserIdentity, tvCoin,
          tvItemRank, vUserLabel);
    }
    // Reached only after a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
