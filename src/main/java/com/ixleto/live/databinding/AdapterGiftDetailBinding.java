/*
 * Binds the adapter_gift_detail layout, resolving eight required children under a ConstraintLayout
 * root. Among them are AvatarFrameView, ShapeableImageView and UserLabelsView instances alongside
 * three text views. Callers reach bind either through an inflate overload or directly with an
 * inflated view. bind performs the lookups in the same order as the fields, builds the holder only
 * after all eight succeed, and otherwise throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvRank, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container LayoutParams; the container that later adds
    // the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching, if requested, happens
    // through addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.av_fv;
      // findChildViewById looks only beneath rootView; a null result for any id jumps to the error
      // path.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so no field of the new instance is
      // null.
      return new AdapterGiftDetailBinding((ConstraintLayout) rootView, avFv, avRl, ivAvatar, ivRank,
          tvName, tvNum, tvRank, vUserLabel);
    }
    // Example: with iv_rank absent, id holds R.id.iv_rank here, and the NullPointerException
    // message is the fixed prefix followed by the full resource name ending in id/iv_rank. Later
    // ids such as tv_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
