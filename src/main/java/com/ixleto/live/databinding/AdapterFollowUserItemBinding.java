/*
 * Binds the views of the adapter_follow_user_item layout into one holder object. inflate builds
 * the tree and passes it to bind, which resolves each required child by id in a fixed order and
 * then calls the private constructor. Callers can also call bind directly on an existing row view.
 * Eighteen children come from id lookups, while roomCl is simply the root itself. Because bind
 * throws on the first missing child, every public field of a built instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserStatusView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.avatar.MultipleAvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

/**
 * Only bind can create instances, since the constructor is private. All fields point into the tree
 * under the same root.
 */
public final class AdapterFollowUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ConstraintLayout avRl;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final AdaptiveImageView ivRoomTypeCover;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ConstraintLayout llDetailItem;

  @NonNull
  public final MultipleAvatarView mavAvatar;

  /**
   * Refers to the same object as the private rootView, so getRoot and this field return the
   * identical ConstraintLayout.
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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vState;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Also declared as a plain View, which means any type of view with this id satisfies the lookup.
   */
  @NonNull
  public final View viewPleaseHolder;

  @NonNull
  public final LinearLayout viewTag;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  private AdapterFollowUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ConstraintLayout avRl, @NonNull AvatarView avatar,
      @NonNull ImageView ivRoomType, @NonNull AdaptiveImageView ivRoomTypeCover,
      @NonNull UserStatusView ivStateLive, @NonNull ImageView ivWhiteBack,
      @NonNull ConstraintLayout llDetailItem, @NonNull MultipleAvatarView mavAvatar,
      @NonNull ConstraintLayout roomCl, @NonNull ImageView roomTag, @NonNull TextView tvNickName,
      @NonNull TextView tvUserDetail, @NonNull TextView tvUserNum, @NonNull View vState,
      @NonNull UserLabelsView vUserLabel, @NonNull View viewPleaseHolder,
      @NonNull LinearLayout viewTag, @NonNull InteractionTypeView widgetInteraction) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatar = avatar;
    this.ivRoomType = ivRoomType;
    this.ivRoomTypeCover = ivRoomTypeCover;
    this.ivStateLive = ivStateLive;
    this.ivWhiteBack = ivWhiteBack;
    this.llDetailItem = llDetailItem;
    this.mavAvatar = mavAvatar;
    this.roomCl = roomCl;
    this.roomTag = roomTag;
    this.tvNickName = tvNickName;
    this.tvUserDetail = tvUserDetail;
    this.tvUserNum = tvUserNum;
    this.vState = vState;
    this.vUserLabel = vUserLabel;
    this.viewPleaseHolder = viewPleaseHolder;
    this.viewTag = viewTag;
    this.widgetInteraction = widgetInteraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static AdapterFollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout parameters. Attaching is done
   * afterwards with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AdapterFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_follow_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and stops at the first absent one. Adding a view to
   * the layout means adding a lookup here, a field, and a constructor argument, all in matching
   * order.
   */
  @NonNull
  public static AdapterFollowUserItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the missing view for the error
    // message.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Falling through to
    // the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      ConstraintLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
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

      // This is the root view itself, so it is cast rather than looked up and needs no null check.
      // id is not changed here, so it still holds mav_avatar until the next lookup.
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

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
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

      id = R.id.widget_interaction;
      InteractionTypeView widgetInteraction = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout root, matching the cast used for roomCl.
      // Any other root type throws ClassCastException.
      return new AdapterFollowUserItemBinding((ConstraintLayout) rootView, avFv, avRl, avatar,
          ivRoomType, ivRoomTypeCover, ivStateLive, ivWhiteBack, llDetailItem, mavAvatar, roomCl,
          roomTag, tvNickName, tvUserDetail, tvUserNum, vState, vUserLabel, viewPleaseHolder,
          viewTag, widgetInteraction);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception names the
    // view. If id were not a known resource, this call would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
