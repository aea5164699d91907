/*
 * Holds typed references to the root ConstraintLayout and eight child views of one row layout, so
 * callers reach those views through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds every child by id in a fixed order and calls the private
 * constructor only when all eight were found. A binding object therefore always carries non-null
 * views, and its fields never change after creation.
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

public final class AdapterLuckyBagHistoryReceiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the concrete ConstraintLayout type is safe to return
   * because bind casts the root to it before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a kept binding points at
   * the same views for its whole life.
   */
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
   * Private, so instances come only from bind, which passes no argument unless its lookup
   * succeeded.
   */
  private AdapterLuckyBagHistoryReceiveBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterLuckyBagHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and LayoutInflater then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_history_receive, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; parent must be non-null whenever attachToParent is true,
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyBagHistoryReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: the first failed lookup jumps past the return with id still holding the
    // failing id. For example, if av_avatar and av_fv are found but iv_back_color is not, id
    // equals R.id.iv_back_color at the throw.
    missingId: {
      id = R.id.av_avatar;
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new AdapterLuckyBagHistoryReceiveBinding((ConstraintLayout) rootView, avAvatar, avFv,
          ivBackColor, ivItemTypeIcon, rlHead, tvCoin, tvNickname, tvTime);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
