/*
 * Inflates or wraps the dialog_tool_sure layout and holds typed references to its AvatarFrameView,
 * AvatarView and five text views, with a LinearLayout as root. Either inflate overload produces
 * the view tree and hands it to bind. bind resolves every id in a fixed order and only then calls
 * the private constructor, so a returned binding never holds a null view. If any id is absent the
 * whole call fails instead, and no partial binding is made.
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
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class DialogToolSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView ivUserHead;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTitle;

  private DialogToolSureBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView ivUserHead, @NonNull TextView tvConfirm, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvQx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.ivUserHead = ivUserHead;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvQx = tvQx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, which sizes the root's layout params for that
    // parent without adding it. The explicit addView below then attaches it, so attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_tool_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolSureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The avatar widgets are looked up first, so a layout missing both av_fv and tv_title
      // reports av_fv.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AvatarView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; bind called on another view type
      // throws ClassCastException here.
      return new DialogToolSureBinding((LinearLayout) rootView, avFv, ivUserHead, tvConfirm,
          tvDetail, tvName, tvQx, tvTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
