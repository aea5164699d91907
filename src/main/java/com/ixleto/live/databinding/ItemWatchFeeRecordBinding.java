/*
 * Wraps the item_watch_fee_record layout with typed fields for an avatar frame, a guideline, an
 * icon, a user-labels view and four texts, three of them plain TextViews. Both inflate overloads
 * build the tree and delegate to bind. bind resolves all eight children in declaration order and
 * stops at the first one missing. Otherwise it builds the holder around the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.SmartAvatarFrameView;

public final class ItemWatchFeeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartAvatarFrameView avFv;

  /**
   * A Guideline is held like any other child, so a layout without guideline_avatar_center fails in
   * bind just as a missing text would.
   */
  @NonNull
  public final Guideline guidelineAvatarCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final UserLabelsView labelUser;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFreeTicket;

  @NonNull
  public final LevelChangeColorText tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so all eight fields are filled only after bind has found every child.
   */
  private ItemWatchFeeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartAvatarFrameView avFv, @NonNull Guideline guidelineAvatarCenter,
      @NonNull ImageView ivIcon, @NonNull UserLabelsView labelUser, @NonNull TextView tvAmount,
      @NonNull TextView tvFreeTicket, @NonNull LevelChangeColorText tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.guidelineAvatarCenter = guidelineAvatarCenter;
    this.ivIcon = ivIcon;
    this.labelUser = labelUser;
    this.tvAmount = tvAmount;
    this.tvFreeTicket = tvFreeTicket;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root instead of parent. parent
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.item_watch_fee_record, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFeeRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order matters for the message: av_fv is checked first and tv_time last. A layout missing
    // both iv_icon and tv_time is reported as missing iv_icon, because the block breaks there.
    missingId: {
      id = R.id.av_fv;
      // The declared type acts as a cast. A view under av_fv that is not a SmartAvatarFrameView
      // throws ClassCastException instead of returning null.
      SmartAvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.guideline_avatar_center;
      Guideline guidelineAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_user;
      UserLabelsView labelUser = ViewBindings.findChildViewById(rootView, id);
      if (labelUser == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_free_ticket;
      TextView tvFreeTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTicket == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // tv_nickname must be a LevelChangeColorText. A plain TextView with this id passes the null
      // check but fails the assignment cast.
      LevelChangeColorText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWatchFeeRecordBinding((ConstraintLayout) rootView, avFv, guidelineAvatarCenter,
          ivIcon, labelUser, tvAmount, tvFreeTicket, tvNickname, tvTime);
    }
    // id still holds the first child that was not found, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
