/*
 * Wraps the adapter_room_user layout by inflating it, resolving eleven child views by id and
 * holding them with the root in final fields. The inflate overloads create the tree and funnel
 * into bind, the single place where lookups and validation happen. bind returns only after every
 * lookup succeeds; otherwise it throws NullPointerException naming the first missing id. Callers
 * then use the public fields to fill in the row and getRoot to place it.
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

public final class AdapterRoomUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView bgImg;

  /**
   * Declared as plain View, so any view type with this id is accepted. Callers get only View
   * methods on it without casting.
   */
  @NonNull
  public final View consEnd;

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
  public final UserLabelsView vUserLabel;

  private AdapterRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ImageView bgImg, @NonNull View consEnd,
      @NonNull ConstraintLayout consHead, @NonNull AvatarView itemAvatar,
      @NonNull LevelChangeColorText itemName, @NonNull ImageView ivHomeOwner,
      @NonNull ImageView ivRoomState, @NonNull ImageView ivUserIdentity, @NonNull TextView tvCoin,
      @NonNull UserLabelsView vUserLabel) {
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
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form, so no layout params come from a parent, the root's XML layout
    // attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // later addView attaches only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The order of lookups decides which miss is reported. For example, with av_fv, bg_img and
    // cons_end present but cons_head absent, id ends as R.id.cons_head, and item_avatar through
    // v_user_label are never looked up.
    missingId: {
      id = R.id.av_fv;
      // findChildViewById looks through the root's descendants only and returns null if the id is
      // absent. A matching id on a view of another class throws ClassCastException on assignment
      // instead.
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
      View consEnd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new AdapterRoomUserBinding((ConstraintLayout) rootView, avFv, bgImg, consEnd,
          consHead, itemAvatar, itemName, ivHomeOwner, ivRoomState, ivUserIdentity, tvCoin,
          vUserLabel);
    }
    // getResourceName gives a readable package:type/entry name for the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
