/*
 * Holds typed references to the six required child views of the adapter_invite_people layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order, then either builds the holder or throws
 * on the first absent view. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ImageView ivRewardsIcon;

  @NonNull
  public final TextView tvInvitePeopleTotalReward;

  @NonNull
  public final TextView tvInviteRewardName;

  @NonNull
  public final TextView tvInviteRewardTime;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private AdapterInvitePeopleBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatarImg, @NonNull ImageView ivRewardsIcon,
      @NonNull TextView tvInvitePeopleTotalReward, @NonNull TextView tvInviteRewardName,
      @NonNull TextView tvInviteRewardTime) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.ivRewardsIcon = ivRewardsIcon;
    this.tvInvitePeopleTotalReward = tvInvitePeopleTotalReward;
    this.tvInviteRewardName = tvInviteRewardName;
    this.tvInviteRewardTime = tvInviteRewardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container, so the
    // row gets default params wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is refused and done by hand below,
    // because inflating with attach set would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.adapter_invite_people, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitePeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported. For example, with
      // av_fv found and avatar_img absent, id still holds R.id.avatar_img when the block is left.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.iv_rewards_icon;
      ImageView ivRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsIcon == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_total_reward;
      TextView tvInvitePeopleTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeopleTotalReward == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_name;
      TextView tvInviteRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardName == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_time;
      TextView tvInviteRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new AdapterInvitePeopleBinding((LinearLayout) rootView, avFv, avatarImg, ivRewardsIcon,
          tvInvitePeopleTotalReward, tvInviteRewardName, tvInviteRewardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
