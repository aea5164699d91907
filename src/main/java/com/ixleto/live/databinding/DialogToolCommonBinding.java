/*
 * Inflates or wraps the dialog_tool_common layout and keeps direct references to its checkbox,
 * image and four text views, with a LinearLayout as root. Both inflate overloads end in bind. bind
 * looks each view up by id once, then either builds a binding with every reference set or throws
 * naming the first id it could not find. The fields are final and only the private constructor
 * sets them, so a binding's views never change after it is created.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogToolCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRemind;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance goes through bind, which calls this only after all six lookups
   * have returned non-null views.
   */
  private DialogToolCommonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRemind,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvConfirm, @NonNull TextView tvDetail,
      @NonNull TextView tvQx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRemind = cbRemind;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvQx = tvQx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching is left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tool_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_detail and tv_title are absent only tv_detail is
      // named in the exception.
      id = R.id.cb_remind;
      CheckBox cbRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbRemind == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The cast assumes the bound view is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new DialogToolCommonBinding((LinearLayout) rootView, cbRemind, ivImage, tvConfirm,
          tvDetail, tvQx, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
