/*
 * Binds the adapter_live_counsume layout: a RelativeLayout root with an AvatarFrameView (av_fv)
 * and an AvatarView (user_avatar) among its descendants. inflate produces the tree and delegates
 * to bind. bind checks av_fv first and user_avatar second, then builds the binding. If either view
 * is absent, bind throws a NullPointerException naming the first one it failed to find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterLiveCounsumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView userAvatar;

  private AdapterLiveCounsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveCounsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveCounsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams while still
    // returning the root itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_live_counsume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveCounsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When av_fv is missing the block is left before user_avatar is ever searched, so the error
    // reports av_fv even if both are absent.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if rootView is not a
      // RelativeLayout.
      return new AdapterLiveCounsumeBinding((RelativeLayout) rootView, avFv, userAvatar);
    }
    // Resolves the id in the local variable to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
