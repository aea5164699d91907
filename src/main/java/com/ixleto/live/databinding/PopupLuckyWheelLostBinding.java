/*
 * Wraps the popup_lucky_wheel_lost layout, exposing its root LinearLayout and four children as
 * final fields, one of them a PAGImageView from libpag. inflate builds the tree and hands it to
 * bind, which must find all four children before the private constructor runs.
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
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class PopupLuckyWheelLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ImageView ivPagLose;

  @NonNull
  public final PAGImageView pagLose;

  @NonNull
  public final TextView tvNickName;

  private PopupLuckyWheelLostBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarImg, @NonNull ImageView ivPagLose, @NonNull PAGImageView pagLose,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.ivPagLose = ivPagLose;
    this.pagLose = pagLose;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckyWheelLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckyWheelLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params; the addView below then
    // attaches the layout root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_lucky_wheel_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckyWheelLostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.iv_pag_lose;
      ImageView ivPagLose = ViewBindings.findChildViewById(rootView, id);
      if (ivPagLose == null) {
        break missingId;
      }

      id = R.id.pag_lose;
      // The generic result is assigned to PAGImageView, so a view of another class at this id
      // throws ClassCastException here rather than breaking out.
      PAGImageView pagLose = ViewBindings.findChildViewById(rootView, id);
      if (pagLose == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout root to be a LinearLayout.
      return new PopupLuckyWheelLostBinding((LinearLayout) rootView, avatarImg, ivPagLose, pagLose,
          tvNickName);
    }
    // Only reached by a break; the ids are checked in a fixed order, so a missing tv_nick_name is
    // reported only if the three lookups before it all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
