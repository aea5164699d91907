/*
 * Wraps an inflated adapter_cohost_friend row with a LinearLayout root and exposes seven typed
 * children, among them the avatar, the avatar frame, the nickname text and a countdown widget.
 * inflate creates the tree, attaches it only if asked, and then calls bind. bind finds the seven
 * children by ID one after another and returns the binding only when all of them exist. Otherwise
 * it throws for the first one missing.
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

public final class AdapterCohostFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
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

  /**
   * Uses the item_nickName ID, whose casing differs from the other IDs, so it has to be matched
   * exactly in the layout.
   */
  @NonNull
  public final LevelChangeColorText itemNickName;

  @NonNull
  public final ImageView ivInvited;

  @NonNull
  public final CoHostCountdownView tvCountdown;

  /**
   * Private; bind is the single caller and passes only views that were found.
   */
  private AdapterCohostFriendBinding(@NonNull LinearLayout rootView,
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

  /**
   * Leaves the root without a parent, so its layout params come only from the layout file until it
   * is added somewhere.
   */
  @NonNull
  public static AdapterCohostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCohostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; that step is separate and
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.adapter_cohost_friend, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCohostFriendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // The order here decides which ID is reported: if both bg_shadow and item_head are missing,
    // only bg_shadow is named.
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
      // Each lookup is cast to the declared type, so a view of another class under tv_countdown
      // fails with a cast error rather than this null check.
      CoHostCountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes only after all seven lookups have passed.
      return new AdapterCohostFriendBinding((LinearLayout) rootView, avFv, avRl, bgShadow, itemHead,
          itemNickName, ivInvited, tvCountdown);
    }
    // id holds the ID of the lookup that returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
