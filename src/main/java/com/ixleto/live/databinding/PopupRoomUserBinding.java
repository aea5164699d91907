/*
 * Gives typed, direct access to the views of the popup_room_user layout so callers never look them
 * up themselves. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind looks up seventeen required children by id in a fixed order and builds an instance
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id it
 * could not find. Every field is final and is set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class PopupRoomUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final ConstraintLayout consBottom;

  /**
   * Declared as plain View, so any view class carrying the cons_end id satisfies the lookup.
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
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNotHava;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Space vLine;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all seventeen
   * lookups returned non-null views.
   */
  private PopupRoomUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AppCompatImageView bgImg, @NonNull ConstraintLayout consBottom,
      @NonNull View consEnd, @NonNull ConstraintLayout consHead, @NonNull AvatarView itemAvatar,
      @NonNull LevelChangeColorText itemName, @NonNull ImageView ivHomeOwner,
      @NonNull ImageView ivRoomState, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llNotHava,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView tvCoin, @NonNull TextView tvTitle,
      @NonNull Space vLine, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.consBottom = consBottom;
    this.consEnd = consEnd;
    this.consHead = consHead;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.ivHomeOwner = ivHomeOwner;
    this.ivRoomState = ivRoomState;
    this.ivUserIdentity = ivUserIdentity;
    this.llDetail = llDetail;
    this.llNotHava = llNotHava;
    this.recycler = recycler;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static PopupRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout parameters of the
    // parent's type without adding the view; the explicit addView below then attaches it only when
    // requested, so it is added at most once.
    View root = inflater.inflate(R.layout.popup_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // return.
    missingId: {
      id = R.id.av_fv;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but an incompatible class fails with ClassCastException rather than taking the
      // missing-view path.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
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

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      // Reached only when all seventeen lookups succeeded.
      return new PopupRoomUserBinding((LinearLayout) rootView, avFv, bgImg, consBottom, consEnd,
          consHead, itemAvatar, itemName, ivHomeOwner, ivRoomState, ivUserIdentity, llDetail,
          llNotHava, recycler, tvCoin, tvTitle, vLine, vUserLabel);
    }
    // id still holds the value set before the failed lookup. If item_name is absent but the six
    // views before it exist, id is R.id.item_name and the message ends with its full
    // "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
