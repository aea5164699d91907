/*
 * Binds the item_me_photo layout, giving typed access to a delete icon, an eye icon, a
 * ShapeableImageView photo, a cover image and a background View under a ConstraintLayout root.
 * inflate produces the tree and calls bind, which resolves the five children by id in a fixed
 * order. Construction happens only when every one is present, so each public field is non-null for
 * the life of the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class ItemMePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoCover;

  @NonNull
  public final View viewBg;

  private ItemMePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivEye, @NonNull ShapeableImageView ivPhoto,
      @NonNull ImageView ivPhotoCover, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivPhoto = ivPhoto;
    this.ivPhotoCover = ivPhotoCover;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the return value is the item root;
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // ShapeableImageView is the Material Components image view; a plain ImageView under this id
      // would fail the generic cast at this assignment.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_cover;
      ImageView ivPhotoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCover == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so any view class under this id is accepted and this lookup can fail
      // only by being absent.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemMePhotoBinding((ConstraintLayout) rootView, ivDelete, ivEye, ivPhoto,
          ivPhotoCover, viewBg);
    }
    // Example: with iv_eye absent, the chain stops right after iv_delete is found, and the message
    // names iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
