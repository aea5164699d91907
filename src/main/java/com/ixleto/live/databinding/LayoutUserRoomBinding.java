/*
 * Holds typed references to the views of the layout_user_room layout, so callers can reach them
 * without repeated lookups. The two inflate methods inflate the layout and pass its root to bind;
 * bind can also be called on a view already inflated from that layout. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup succeeds. Otherwise
 * it throws with the resource name of the first id that came back empty. All fields are final and
 * are set once in the private constructor.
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
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.RoomFrameView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.MultipleAvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

/**
 * Instances come only from bind, so each public field except consRoom refers to a descendant that
 * was found under the root when the binding was created.
 */
public final class LayoutUserRoomBinding implements ViewBinding {
  /**
   * This is the same object as consRoom: both hold the inflated root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserCover;

  /**
   * This is the root view itself, not a descendant. It is taken by casting the root because
   * findChildViewById only searches the root's children and never matches the root.
   */
  @NonNull
  public final ConstraintLayout consRoom;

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

  @NonNull
  public final RoomFrameView roomFrame;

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

  @NonNull
  public final View viewPleaseHolder;

  @NonNull
  public final LinearLayout viewTag;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  /**
   * The constructor only stores references and does no checks of its own, because bind has already
   * rejected every null lookup before calling it.
   */
  private LayoutUserRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserCover, @NonNull ConstraintLayout consRoom,
      @NonNull ImageView ivRoomType, @NonNull AdaptiveImageView ivRoomTypeCover,
      @NonNull ImageView ivUserCover, @NonNull ImageView ivWhiteBack,
      @NonNull ConstraintLayout llDetailItem, @NonNull MultipleAvatarView mavAvatar,
      @NonNull RoomFrameView roomFrame, @NonNull ImageView roomTag, @NonNull TextView tvNickName,
      @NonNull TextView tvUserDetail, @NonNull TextView tvUserNum,
      @NonNull UserLabelsView vUserLabel, @NonNull View viewPleaseHolder,
      @NonNull LinearLayout viewTag, @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.cardUserCover = cardUserCover;
    this.consRoom = consRoom;
    this.ivRoomType = ivRoomType;
    this.ivRoomTypeCover = ivRoomTypeCover;
    this.ivUserCover = ivUserCover;
    this.ivWhiteBack = ivWhiteBack;
    this.llDetailItem = llDetailItem;
    this.mavAvatar = mavAvatar;
    this.roomFrame = roomFrame;
    this.roomTag = roomTag;
    this.tvNickName = tvNickName;
    this.tvUserDetail = tvUserDetail;
    this.tvUserNum = tvUserNum;
    this.vUserLabel = vUserLabel;
    this.viewPleaseHolder = viewPleaseHolder;
    this.viewTag = viewTag;
    this.widgetSubscript = widgetSubscript;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast to use constraint-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no parent
   * LayoutParams and the returned view is left detached.
   */
  @NonNull
  public static LayoutUserRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the parent is then used
   * directly for addView.
   */
  @NonNull
  public static LayoutUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind receives the view it expects. The parent, when given, only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.layout_user_room, parent, false);
    // Attaching by hand after inflation gives the same tree as an attached inflate, while keeping
    // the root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from layout_user_room whose root is a ConstraintLayout. A missing
   * child ends in NullPointerException, and a root of another type ends in ClassCastException at
   * the cast below.
   */
  @NonNull
  public static LayoutUserRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break the code below can name the view
      // that was not found. For example, if tv_nick_name is absent, id still holds
      // R.id.tv_nick_name when the loop breaks. Views are checked in declaration order, so only
      // the first missing one is reported.
      id = R.id.card_user_cover;
      CardView cardUserCover = ViewBindings.findChildViewById(rootView, id);
      if (cardUserCover == null) {
        break missingId;
      }

      // The cast sits between the card_user_cover and iv_room_type lookups. A root of the wrong
      // type therefore fails only after card_user_cover has been found.
      ConstraintLayout consRoom = (ConstraintLayout) rootView;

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

      id = R.id.room_frame;
      RoomFrameView roomFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomFrame == null) {
        break missingId;
      }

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
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      id = R.id.view_tag;
      LinearLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned non-null. The root is passed
      // twice, once as rootView and once as consRoom.
      return new LayoutUserRoomBinding((ConstraintLayout) rootView, cardUserCover, consRoom,
          ivRoomType, ivRoomTypeCover, ivUserCover, ivWhiteBack, llDetailItem, mavAvatar, roomFrame,
          roomTag, tvNickName, tvUserDetail, tvUserNum, vUserLabel, viewPleaseHolder, viewTag,
          widgetSubscript);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it appears in the XML rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
