/*
 * Binds the dialog_live_notice layout to a typed holder whose fields are an image, a PAGImageView,
 * a plain View, and three text views. inflate creates the tree and passes it to bind. bind looks
 * up each child by id in order and stops with a NullPointerException at the first one missing.
 * Otherwise it builds the holder through the private constructor, and getRoot returns the
 * ConstraintLayout root.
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

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class DialogLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final View pleaseHolder;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so a holder is made only by bind, after all six lookups have returned views.
   */
  private DialogLiveNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull PAGImageView pagView, @NonNull View pleaseHolder, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pagView = pagView;
    this.pleaseHolder = pleaseHolder;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to the parent below only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups go in the order below. If pag_view and tv_detail were both missing, the exception
    // would name pag_view, the first one reached.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pag_view;
      // The result is cast to PAGImageView at this assignment. Another view class under pag_view
      // throws ClassCastException rather than reaching the throw below.
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.please_holder;
      // Typed as a plain View, so any widget with please_holder as its id satisfies this lookup.
      View pleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (pleaseHolder == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveNoticeBinding((ConstraintLayout) rootView, ivBack, pagView, pleaseHolder,
          tvConfirm, tvDetail, tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
