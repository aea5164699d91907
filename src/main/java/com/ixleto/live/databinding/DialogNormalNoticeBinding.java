/*
 * Binds the dialog_normal_notice layout, a ConstraintLayout root with a close icon, a
 * ShapeableImageView banner, and TextViews for the title, the content, cancel and confirm. The
 * inflate overloads create the view tree and hand the root to bind. bind looks up all six children
 * by ID and fails fast on the first one missing, so a returned binding never holds a null view.
 * The fields are final and public, so callers set text and click listeners on them directly.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class DialogNormalNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNormalNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icClose,
      @NonNull ShapeableImageView ivBanner, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivBanner = ivBanner;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root's layout_ width and height attributes are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the dialog root itself. The parent, when given, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_normal_notice, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the labelled block
    // therefore keeps the ID of the view that was not found, and no later lookups run.
    missingId: {
      id = R.id.ic_close;
      // findChildViewById returns its result as the requested type, so a view with this ID but an
      // incompatible class fails with ClassCastException here rather than being reported as
      // missing.
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all six lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at the cast.
      return new DialogNormalNoticeBinding((ConstraintLayout) rootView, icClose, ivBanner, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // For example, a layout lacking tv_confirm passes the first three checks and then breaks with
    // id set to R.id.tv_confirm, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
