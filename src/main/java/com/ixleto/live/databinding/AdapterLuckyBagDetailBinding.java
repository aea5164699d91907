/*
 * Gives typed access to the adapter_lucky_bag_detail layout, a ConstraintLayout root, through
 * eight child fields. These are an AvatarView, an AvatarFrameView, two ImageViews, a
 * RelativeLayout and three AppCompatTextViews. The inflate overloads inflate the tree and delegate
 * to bind, which resolves the ids in a fixed order and constructs the binding only after all
 * succeed. A missing id ends bind with an exception naming it, so a returned binding holds no null
 * field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterLuckyBagDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView ivBackColor;

  @NonNull
  public final ImageView ivItemTypeIcon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private AdapterLuckyBagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avAvatar, @NonNull AvatarFrameView avFv, @NonNull ImageView ivBackColor,
      @NonNull ImageView ivItemTypeIcon, @NonNull RelativeLayout rlHead,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.avFv = avFv;
    this.ivBackColor = ivBackColor;
    this.ivItemTypeIcon = ivItemTypeIcon;
    this.rlHead = rlHead;
    this.tvCoin = tvCoin;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckyBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in declaration order and stops at the first one that finds no view.
   */
  @NonNull
  public static AdapterLuckyBagDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_avatar;
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      // Ids such as av_fv and tv_coin are also used by other layouts. The lookup is scoped to this
      // rootView, so only views in this tree can match.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.iv_back_color;
      ImageView ivBackColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBackColor == null) {
        break missingId;
      }

      id = R.id.iv_item_type_icon;
      ImageView ivItemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTypeIcon == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // The search covers nested descendants, so a bound view may sit inside another bound
      // container such as rlHead.
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new AdapterLuckyBagDetailBinding((ConstraintLayout) rootView, avAvatar, avFv,
          ivBackColor, ivItemTypeIcon, rlHead, tvCoin, tvNickname, tvTime);
    }
    // Example: if only tv_time is missing, the seven earlier lookups succeed, the block is left at
    // the last step, and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
