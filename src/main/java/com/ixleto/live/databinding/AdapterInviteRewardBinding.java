/*
 * Wraps the adapter_invite_reward layout, a LinearLayout root with six required children including
 * a coin text view, as one object with final typed fields. inflate creates the tree and defers to
 * bind. bind resolves each child id in turn and either returns the holder or throws, naming the
 * first id it could not find. getRoot hands back the row for an adapter or container.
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

public final class AdapterInviteRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root reference cannot be swapped after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ImageView ivRewardsIcon;

  @NonNull
  public final TextView tvInviteRewardName;

  @NonNull
  public final TextView tvInviteRewardTime;

  @NonNull
  public final TextView tvTextCoin;

  private AdapterInviteRewardBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatarImg, @NonNull ImageView ivRewardsIcon,
      @NonNull TextView tvInviteRewardName, @NonNull TextView tvInviteRewardTime,
      @NonNull TextView tvTextCoin) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.ivRewardsIcon = ivRewardsIcon;
    this.tvInviteRewardName = tvInviteRewardName;
    this.tvInviteRewardTime = tvInviteRewardTime;
    this.tvTextCoin = tvTextCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, for when the caller adds the view itself; the root's layout
    // params are then left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params suited to that container
    // without being added to it yet, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.adapter_invite_reward, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the attach and non-attach paths both bind the same
      // root; this needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      // tv_text_coin is checked last, so it is reported only when the five earlier views all
      // exist; an absent tv_invite_reward_name would be named first instead.
      id = R.id.tv_text_coin;
      TextView tvTextCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCoin == null) {
        break missingId;
      }

      return new AdapterInviteRewardBinding((LinearLayout) rootView, avFv, avatarImg, ivRewardsIcon,
          tvInviteRewardName, tvInviteRewardTime, tvTextCoin);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
