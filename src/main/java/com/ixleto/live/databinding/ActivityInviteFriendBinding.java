/*
 * Binds R.layout.activity_invite_friend: the title bar, two constraint sections, the copy,
 * download and reward text views, and the user head image. inflate builds the layout and hands its
 * root to bind. bind looks up each view in turn and either builds the binding through the private
 * constructor or stops at the first view not found. Screens read the public fields after that, and
 * getRoot gives the inflated root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.widget.BarView;
import com.ixleto.live.R;

/**
 * Binding for R.layout.activity_invite_friend: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ConstraintLayout consGameReward;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvDownloadPhoto;

  @NonNull
  public final AppCompatTextView tvMyReward;

  @NonNull
  public final AppCompatTextView tvCenterDetailText;

  @NonNull
  public final AppCompatTextView tvRechargeRewardTitle;

  @NonNull
  public final AppCompatTextView tvGameRewardTitle;

  @NonNull
  public final AppCompatImageView ivUserHead;

  /**
   * Private, so each instance comes from bind with all eleven views found. The arguments are
   * positional and several share a type, so their order must match the fields.
   */
  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle, @NonNull ConstraintLayout consCenter, @NonNull ConstraintLayout consGameReward, @NonNull AppCompatTextView tvCopyCode, @NonNull AppCompatTextView tvCopyLink, @NonNull AppCompatTextView tvDownloadPhoto, @NonNull AppCompatTextView tvMyReward, @NonNull AppCompatTextView tvCenterDetailText, @NonNull AppCompatTextView tvRechargeRewardTitle, @NonNull AppCompatTextView tvGameRewardTitle, @NonNull AppCompatImageView ivUserHead) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.consCenter = consCenter;
    this.consGameReward = consGameReward;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyLink = tvCopyLink;
    this.tvDownloadPhoto = tvDownloadPhoto;
    this.tvMyReward = tvMyReward;
    this.tvCenterDetailText = tvCenterDetailText;
    this.tvRechargeRewardTitle = tvRechargeRewardTitle;
    this.tvGameRewardTitle = tvGameRewardTitle;
    this.ivUserHead = ivUserHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the XML; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent only used to build the root's layout params; the add
    // happens below, before bind.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the view that was not
    // found and skips the return. Lookups run in field order, so only the first missing view is
    // reported; if tv_copy_link and iv_user_head are both absent, the message names tv_copy_link.
    missingId: {
      id = R.id.bv_title;
      // findChildViewById searches the root's descendants, so a view with this id anywhere inside
      // the layout satisfies it.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cons_center;
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.cons_game_reward;
      ConstraintLayout consGameReward = ViewBindings.findChildViewById(rootView, id);
      if (consGameReward == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      AppCompatTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_download_photo;
      AppCompatTextView tvDownloadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      AppCompatTextView tvMyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tv_center_detail_text;
      AppCompatTextView tvCenterDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDetailText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_reward_title;
      AppCompatTextView tvRechargeRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_reward_title;
      AppCompatTextView tvGameRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRewardTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, bvTitle, consCenter, consGameReward, tvCopyCode, tvCopyLink, tvDownloadPhoto, tvMyReward, tvCenterDetailText, tvRechargeRewardTitle, tvGameRewardTitle, ivUserHead);
    }
    // getResourceName turns the id into its full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
