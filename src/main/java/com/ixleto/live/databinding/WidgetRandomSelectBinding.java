/*
 * Collects the five child views of the widget_random_select layout, whose root is a
 * ShapeLinearLayout, into final fields. Inflating with or without a parent, or binding an existing
 * root, all end in bind. bind checks each required child in turn and either returns a fully
 * populated binding or throws naming the first view it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetRandomSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnAt;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSelected;

  private WidgetRandomSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btnAt, @NonNull ConstraintLayout clInfo, @NonNull AvatarView ivAvatar,
      @NonNull TextView tvNickname, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnAt = btnAt;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRandomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRandomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but is not attached during inflation. If
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_random_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRandomSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is btn_at, cl_info, iv_avatar, tv_nickname, tv_selected. Each failed lookup
    // leaves id set to that view's id before breaking out. If only tv_nickname is missing, the
    // first three succeed and the message reports tv_nickname.
    missingId: {
      id = R.id.btn_at;
      ShapeButton btnAt = ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new WidgetRandomSelectBinding((ShapeLinearLayout) rootView, btnAt, clInfo, ivAvatar,
          tvNickname, tvSelected);
    }
    // Reached only through a break, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
