/*
 * Collects the ten views of the adapter_single_top item: avatar and frame, country, a PAG
 * background image, follow control, live status, level, nickname and a state view. inflate creates
 * the tree, and bind resolves each id in sequence, stopping at the first null and throwing with
 * that id's resource name. llBg is not looked up because it is the root itself, so getRoot and
 * llBg return the same LinearLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.UserStatusView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;
import com.ixleto.live.widget.pag.AddFollowView;

import org.libpag.PAGImageView;

public final class AdapterSingleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final CountryRoundView country;

  /**
   * Declared as PAGImageView from org.libpag, so the view with id iv_bg must be of that class or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final PAGImageView ivBg;

  @NonNull
  public final AddFollowView ivFocus;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final LevelView level;

  /**
   * Same object as rootView, because bind assigns the cast root to this field too.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final View vState;

  /**
   * Private: bind is the only caller, and it passes the root twice, as rootView and as llBg.
   */
  private AdapterSingleTopBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull CountryRoundView country, @NonNull PAGImageView ivBg, @NonNull AddFollowView ivFocus,
      @NonNull UserStatusView ivStateLive, @NonNull LevelView level, @NonNull LinearLayout llBg,
      @NonNull TextView nickName, @NonNull AvatarView userAvatar, @NonNull View vState) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.country = country;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivStateLive = ivStateLive;
    this.level = level;
    this.llBg = llBg;
    this.nickName = nickName;
    this.userAvatar = userAvatar;
    this.vState = vState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent provide layout params without the inflater adding the view. The
    // addView below does that, and it fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_single_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.country;
      CountryRoundView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      PAGImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      AddFollowView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. id
      // is not changed because this step involves no lookup that can fail.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.v_state;
      // Accepts any View subclass with id v_state; no narrower type is required.
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      return new AdapterSingleTopBinding((LinearLayout) rootView, avFv, country, ivBg, ivFocus,
          ivStateLive, level, llBg, nickName, userAvatar, vState);
    }
    // id is the one assigned just before the failing lookup; for example, a layout lacking
    // nick_name fails here with nick_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
