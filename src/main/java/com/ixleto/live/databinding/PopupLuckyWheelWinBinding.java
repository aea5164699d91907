/*
 * Looks up seven required views under a LinearLayout root inflated from popup_lucky_wheel_win and
 * keeps them as typed final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so a built instance never holds a null view. bind checks the
 * views one at a time and stops at the first missing id with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class PopupLuckyWheelWinBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrizeType;

  @NonNull
  public final AppCompatImageView ivWinCircle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrizeDiamonds;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private PopupLuckyWheelWinBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg, @NonNull ImageView ivClose,
      @NonNull ImageView ivPrizeType, @NonNull AppCompatImageView ivWinCircle,
      @NonNull TextView tvNickName, @NonNull TextView tvPrizeDiamonds) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.ivClose = ivClose;
    this.ivPrizeType = ivPrizeType;
    this.ivWinCircle = ivWinCircle;
    this.tvNickName = tvNickName;
    this.tvPrizeDiamonds = tvPrizeDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckyWheelWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckyWheelWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; the addView below does the attaching. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_lucky_wheel_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckyWheelWinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that failed. For
    // example, if av_fv is found but avatar_img is not, id is R.id.avatar_img and the message
    // names that resource.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prize_type;
      ImageView ivPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeType == null) {
        break missingId;
      }

      id = R.id.iv_win_circle;
      AppCompatImageView ivWinCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWinCircle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_prize_diamonds;
      TextView tvPrizeDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDiamonds == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupLuckyWheelWinBinding((LinearLayout) rootView, avFv, avatarImg, ivClose,
          ivPrizeType, ivWinCircle, tvNickName, tvPrizeDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
