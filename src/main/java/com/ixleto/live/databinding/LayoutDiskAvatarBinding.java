/*
 * Holds the inflated layout_disk_avatar tree along with typed references to its AvatarView and
 * TextView children. Both inflate overloads end in bind, and bind can also be called directly on
 * an existing tree. bind looks each child up by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LayoutDiskAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvMe;

  /**
   * Private, so each instance comes from bind after both children were found.
   */
  private LayoutDiskAvatarBinding(@NonNull FrameLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiskAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiskAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching waits
    // for the explicit addView below.
    View root = inflater.inflate(R.layout.layout_disk_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiskAvatarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Ids are checked in field order, so if iv_avatar is found but tv_me is not, id still holds
    // R.id.tv_me at the break and the message names tv_me.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      return new LayoutDiskAvatarBinding((FrameLayout) rootView, ivAvatar, tvMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
