/*
 * Gives typed access to the dialog_new_live_anchor_achieve layout: eleven child views of a
 * ConstraintLayout root. They are a nested ConstraintLayout, three image views, a LinearLayout and
 * six text views. The inflate methods create the view tree and pass it to bind, which looks up
 * each child by ID in the same order as the fields. bind calls the private constructor only once
 * every lookup has returned a view. Any missing ID stops the process with an exception naming it,
 * so an instance always holds all eleven references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogNewLiveAnchorAchieveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout found inside the root, distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consCenter;

  /**
   * Despite its prefix, this field holds an ImageView, and bind requires the cons_title view to be
   * one.
   */
  @NonNull
  public final ImageView consTitle;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvLastText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleText;

  private DialogNewLiveAnchorAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCenter, @NonNull ImageView consTitle,
      @NonNull ImageView ivCenter, @NonNull ImageView ivClose, @NonNull LinearLayout llCenter,
      @NonNull TextView tvBeans, @NonNull TextView tvBottom, @NonNull TextView tvGetMore,
      @NonNull TextView tvLastText, @NonNull TextView tvTitle, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.consCenter = consCenter;
    this.consTitle = consTitle;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.tvBeans = tvBeans;
    this.tvBottom = tvBottom;
    this.tvGetMore = tvGetMore;
    this.tvLastText = tvLastText;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLiveAnchorAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLiveAnchorAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. Attachment, when requested, is the
    // explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_live_anchor_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLiveAnchorAchieveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cons_center;
      // The search covers views below rootView, so this finds the nested cons_center and never the
      // root ConstraintLayout itself.
      ConstraintLayout consCenter = ViewBindings.findChildViewById(rootView, id);
      if (consCenter == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ImageView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_last_text;
      TextView tvLastText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Since many are TextViews, swapping two
      // of them would still compile but bind each field to the wrong view.
      return new DialogNewLiveAnchorAchieveBinding((ConstraintLayout) rootView, consCenter,
          consTitle, ivCenter, ivClose, llCenter, tvBeans, tvBottom, tvGetMore, tvLastText, tvTitle,
          tvTitleText);
    }
    // For example, if the layout lacks tv_get_more, the first seven lookups succeed, id stays
    // R.id.tv_get_more, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
