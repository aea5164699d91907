/*
 * Binds the views of the popup_preview_rich_charm layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate methods build the tree and pass it to bind. bind finds five children
 * by id and reuses the root itself as consCenter, then builds the binding or throws, naming the
 * first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGView;

public final class PopupPreviewRichCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PAGView pagView;

  private PopupPreviewRichCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avHead, @NonNull LinearLayout closeLl,
      @NonNull ConstraintLayout consCenter, @NonNull ImageView ivImage, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avHead = avHead;
    this.closeLl = closeLl;
    this.consCenter = consCenter;
    this.ivImage = ivImage;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreviewRichCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only lends layout params. A true attachToParent
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.popup_preview_rich_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewRichCharmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Ids are checked in this order and only the first missing one is reported; a tree lacking
    // both close_ll and pag_view reports close_ll.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.close_ll;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      // consCenter is the root taken by cast rather than by lookup, because findChildViewById
      // searches only below the root. So consCenter and getRoot return the same object. A root
      // that is not a ConstraintLayout throws ClassCastException here, before iv_image and
      // pag_view are checked.
      ConstraintLayout consCenter = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      return new PopupPreviewRichCharmBinding((ConstraintLayout) rootView, avFv, avHead, closeLl,
          consCenter, ivImage, pagView);
    }
    // Builds the error message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
