/*
 * Inflates the adapter_friend_ship row layout and exposes eighteen views beneath its
 * ConstraintLayout root as final public fields. Seventeen of them are found by id in bind. The
 * eighteenth, roomCl, is the root itself, so it refers to the same object as getRoot. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the view. Lookups
 * run in a fixed order, and the first absent id aborts binding with a NullPointerException, so a
 * binding either holds every view or is never created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.MultipleAvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class AdapterFriendShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserCover;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final AdaptiveImageView ivRoomTypeCover;

  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ConstraintLayout llDetailItem;

  @NonNull
  public final MultipleAvatarView mavAvatar;

  /**
   * Typed as RoomFrameView. A view at pag_view of another class fails the implicit cast in bind
   * with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RoomFrameView pagView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching, because
   * findChildViewById only looks beneath the root's direct children and would never match the
   * root.
   */
  @NonNull
  public final ConstraintLayout roomCl;

  @NonNull
  public final ImageView roomTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Declared as a plain View, so any widget class placed at view_please_holder satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewPleaseHolder;

  @NonNull
  public final LinearLayout viewTag;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  /**
   * Takes every view already resolved. bind is the only caller, so nulls cannot reach these fields
   * through this class.
   */
  private AdapterFriendShipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardUserCover,
      @NonNull ImageView ivRoomType, @NonNull AdaptiveImageView ivRoomTypeCover,
      @NonNull ImageView ivUserCover, @NonNull ImageView ivWhiteBack,
      @NonNull ConstraintLayout llDetailItem, @NonNull MultipleAvatarView mavAvatar,
      @NonNull RoomFrameView pagView, @NonNull ConstraintLayout roomCl,
      @NonNull ImageView roomTag, @NonNull TextView tvNickName, @NonNull TextView tvUserDetail,
      @NonNull TextView tvUserNum, @NonNull UserLabelsView vUserLabel,
      @NonNull View viewPleaseHolder, @NonNull LinearLayout viewTag,
      @NonNull InteractionTypeView widgetInteraction, @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.cardUserCover = cardUserCover;
    this.ivRoomType = ivRoomType;
    this.ivRoomTypeCover = ivRoomTypeCover;
    this.ivUserCover = ivUserCover;
    this.ivWhiteBack = ivWhiteBack;
    this.llDetailItem = llDetailItem;
    this.mavAvatar = mavAvatar;
    this.pagView = pagView;
    this.roomCl = roomCl;
    this.roomTag = roomTag;
    this.tvNickName = tvNickName;
    this.tvUserDetail = tvUserDetail;
    this.tvUserNum = tvUserNum;
    this.vUserLabel = vUserLabel;
    this.viewPleaseHolder = viewPleaseHolder;
    this.viewTag = viewTag;
    this.widgetInteraction = widgetInteraction;
    this.widgetSubscript = widgetSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_friend_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendShipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labelled block skips the return and falls through to the error path, with
    // id still holding the last id tried. The order of the steps decides which id is reported when
    // several are missing; with both iv_room_type and tv_nick_name absent, only iv_room_type is
    // named.
    missingId: {
      id = R.id.card_user_cover;
      CardView cardUserCover = ViewBindings.findChildViewById(rootView, id);
      if (cardUserCover == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_room_type_cover;
      AdaptiveImageView ivRoomTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeCover == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.iv_white_back;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.ll_detail_item;
      ConstraintLayout llDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (llDetailItem == null) {
        break missingId;
      }

      id = R.id.mav_avatar;
      MultipleAvatarView mavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mavAvatar == null) {
        break missingId;
      }

      id = R.id.pag_view;
      RoomFrameView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // Taken from the root without a null check, because rootView is non-null by contract. A root
      // that is not a ConstraintLayout throws ClassCastException here, before room_tag is
      // searched.
      ConstraintLayout roomCl = (ConstraintLayout) rootView;

      id = R.id.room_tag;
      ImageView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_detail;
      TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.view_please_holder;
      // findChildViewById is generic, so for the typed fields around this one the cast happens on
      // assignment.
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      id = R.id.view_tag;
      LinearLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.widget_interaction;
      InteractionTypeView widgetInteraction = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast a second time
      // here for the rootView field, giving the same object as roomCl.
      return new AdapterFriendShipBinding((ConstraintLayout) rootView, cardUserCover, ivRoomType,
          ivRoomTypeCover, ivUserCover, ivWhiteBack, llDetailItem, mavAvatar, pagView, roomCl,
          roomTag, tvNickName, tvUserDetail, tvUserNum, vUserLabel, viewPleaseHolder, viewTag,
          widgetInteraction, widgetSubscript);
    }
    // The message names the failing id in package:id/entry form, built by getResourceName from the
    // id left by the last step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
