/*
 * Binds the item_lucky_gift_jackpot_winner layout, a ConstraintLayout row with a rank frame, an
 * avatar frame view, a trophy image, four text views and a UserLabelsView, keeping each in a final
 * field. The row container clLuckyGiftJackpotWinnerItem is the root itself, so it and getRoot
 * share one object. inflate hands the root to bind, which checks eight children in a fixed order
 * and either builds the binding or throws with the name of the first id not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.SmartAvatarFrameView;

public final class ItemLuckyGiftJackpotWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLuckyGiftJackpotWinnerItem;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final SmartAvatarFrameView ivLuckyGiftJackpotAvatar;

  @NonNull
  public final ImageView ivLuckyGiftJackpotTrophy;

  @NonNull
  public final TextView tvLuckyGiftJackpotFlag;

  @NonNull
  public final TextView tvLuckyGiftJackpotNickname;

  @NonNull
  public final TextView tvLuckyGiftJackpotRank;

  @NonNull
  public final TextView tvLuckyGiftJackpotScore;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Ten references, all non-null by the time this runs, because bind breaks out before
   * construction on any null lookup.
   */
  private ItemLuckyGiftJackpotWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLuckyGiftJackpotWinnerItem, @NonNull FrameLayout flRank,
      @NonNull SmartAvatarFrameView ivLuckyGiftJackpotAvatar,
      @NonNull ImageView ivLuckyGiftJackpotTrophy, @NonNull TextView tvLuckyGiftJackpotFlag,
      @NonNull TextView tvLuckyGiftJackpotNickname, @NonNull TextView tvLuckyGiftJackpotRank,
      @NonNull TextView tvLuckyGiftJackpotScore, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.clLuckyGiftJackpotWinnerItem = clLuckyGiftJackpotWinnerItem;
    this.flRank = flRank;
    this.ivLuckyGiftJackpotAvatar = ivLuckyGiftJackpotAvatar;
    this.ivLuckyGiftJackpotTrophy = ivLuckyGiftJackpotTrophy;
    this.tvLuckyGiftJackpotFlag = tvLuckyGiftJackpotFlag;
    this.tvLuckyGiftJackpotNickname = tvLuckyGiftJackpotNickname;
    this.tvLuckyGiftJackpotRank = tvLuckyGiftJackpotRank;
    this.tvLuckyGiftJackpotScore = tvLuckyGiftJackpotScore;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyGiftJackpotWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyGiftJackpotWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated value the row root; with true the inflater would return the
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_lucky_gift_jackpot_winner, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyGiftJackpotWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Cast before any id is assigned: a root that is not a ConstraintLayout throws
      // ClassCastException here, never the missing-view exception, and this field can't be
      // reported missing.
      ConstraintLayout clLuckyGiftJackpotWinnerItem = (ConstraintLayout) rootView;

      id = R.id.fl_rank;
      // findChildViewById searches the root's descendants and yields null when the id is absent,
      // which triggers the break.
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_jackpot_avatar;
      // SmartAvatarFrameView is this app's own widget; any other class under this id fails the
      // generic cast at this assignment.
      SmartAvatarFrameView ivLuckyGiftJackpotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_jackpot_trophy;
      ImageView ivLuckyGiftJackpotTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftJackpotTrophy == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gift_jackpot_flag;
      TextView tvLuckyGiftJackpotFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftJackpotFlag == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gift_jackpot_nickname;
      TextView tvLuckyGiftJackpotNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftJackpotNickname == null) {
        break missingId;
      }

      // Example of the reporting order: if the rank and score views are both absent, the break
      // happens here first and the message names tv_lucky_gift_jackpot_rank.
      id = R.id.tv_lucky_gift_jackpot_rank;
      TextView tvLuckyGiftJackpotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftJackpotRank == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gift_jackpot_score;
      TextView tvLuckyGiftJackpotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftJackpotScore == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      // Ids are resolved only under this root, so the same v_user_label id in the follower item
      // layout does not interfere.
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as
      // clLuckyGiftJackpotWinnerItem.
      return new ItemLuckyGiftJackpotWinnerBinding((ConstraintLayout) rootView,
          clLuckyGiftJackpotWinnerItem, flRank, ivLuckyGiftJackpotAvatar, ivLuckyGiftJackpotTrophy,
          tvLuckyGiftJackpotFlag, tvLuckyGiftJackpotNickname, tvLuckyGiftJackpotRank,
          tvLuckyGiftJackpotScore, vUserLabel);
    }
    // Runs only after a break, so id holds the id of the failed lookup; getResourceName gives its
    // full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
