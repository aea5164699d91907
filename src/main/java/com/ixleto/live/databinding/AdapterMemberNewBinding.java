/*
 * Binds the adapter_member_new layout and exposes the row's avatar, name, coin, time and label
 * views as final fields. An instance is created either by inflate followed by bind, or by bind
 * alone on an existing tree. bind looks up all eight ids in declaration order and builds the
 * instance only when every one resolves. Since each field is fixed at construction, one instance
 * serves one view tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterMemberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AvatarFrameView and UserLabelsView are resolved through the same generic lookup as the
   * platform views. The layout must therefore declare views of compatible classes under these ids,
   * or the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AppCompatImageView coinImg;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final ShapeableImageView followItemHead;

  @NonNull
  public final TextView followItemNickName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterMemberNewBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AppCompatImageView coinImg, @NonNull LinearLayout coinLl,
      @NonNull ShapeableImageView followItemHead, @NonNull TextView followItemNickName,
      @NonNull TextView tvCoin, @NonNull TextView tvTime, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.coinImg = coinImg;
    this.coinLl = coinLl;
    this.followItemHead = followItemHead;
    this.followItemNickName = followItemNickName;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.adapter_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.coin_img;
      AppCompatImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_ll;
      LinearLayout coinLl = ViewBindings.findChildViewById(rootView, id);
      if (coinLl == null) {
        break missingId;
      }

      id = R.id.follow_item_head;
      ShapeableImageView followItemHead = ViewBindings.findChildViewById(rootView, id);
      if (followItemHead == null) {
        break missingId;
      }

      // The id must match the layout exactly, including the capital N in follow_item_nickName.
      id = R.id.follow_item_nickName;
      TextView followItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (followItemNickName == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new AdapterMemberNewBinding((LinearLayout) rootView, avFv, coinImg, coinLl,
          followItemHead, followItemNickName, tvCoin, tvTime, vUserLabel);
    }
    // Example: if av_fv through tv_coin all resolve but tv_time is absent, id holds R.id.tv_time
    // and the message ends with its resource name. In that case v_user_label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
