/*
 * Gives an adapter typed access to the views of one adapter_cross_friend row: avatar pieces,
 * nickname, invited icon and countdown. inflate builds the tree and passes it to bind, which looks
 * up each child by id in a fixed order. bind casts the root to LinearLayout only when building the
 * result. No field exposes the root except through getRoot, and all fields are final references
 * into that single tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.CoHostCountdownView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterCrossFriendBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind; it has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final View bgShadow;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final LevelChangeColorText itemNickName;

  @NonNull
  public final ImageView ivInvited;

  @NonNull
  public final CoHostCountdownView tvCountdown;

  /**
   * Only bind calls this, after all seven child lookups have succeeded.
   */
  private AdapterCrossFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull View bgShadow,
      @NonNull AvatarView itemHead, @NonNull LevelChangeColorText itemNickName,
      @NonNull ImageView ivInvited, @NonNull CoHostCountdownView tvCountdown) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.bgShadow = bgShadow;
    this.itemHead = itemHead;
    this.itemNickName = itemNickName;
    this.ivInvited = ivInvited;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCrossFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCrossFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that root stays the row view instead of the parent. The parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.adapter_cross_friend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCrossFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // id always holds the value of the lookup in progress, so on a break it identifies the first
    // missing child in field order.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_nickName;
      LevelChangeColorText itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.iv_invited;
      ImageView ivInvited = ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CoHostCountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child was found, so a root of another type
      // throws a ClassCastException here rather than the missing-view error.
      return new AdapterCrossFriendBinding((LinearLayout) rootView, avFv, avRl, bgShadow, itemHead,
          itemNickName, ivInvited, tvCountdown);
    }
    // Maps the id to its package:type/entry name so that the failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
