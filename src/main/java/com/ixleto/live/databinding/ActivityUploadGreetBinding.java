/*
 * Binds R.layout.activity_upload_greet: a ConstraintLayout root and thirteen child views, mixing
 * AppCompat widgets, a ShapeableImageView, ShapeButton, ShapeLinearLayout and a local BarView.
 * inflate creates the tree detached and calls bind, which resolves the thirteen ids in declaration
 * order, stopping at the first absent one and throwing NullPointerException with its resource
 * name. Only when all are found does the private constructor run, so every field of an instance is
 * non-null and fixed.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityUploadGreetBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout csCarmel;

  /**
   * The view under et_message must be an AppCompatEditText or subclass, because bind's generic
   * lookup is cast to the declared type and a different class throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivCarmel;

  @NonNull
  public final ShapeLinearLayout llTitle;

  @NonNull
  public final ShapeableImageView selectImage;

  @NonNull
  public final AppCompatTextView tvRemind;

  /**
   * The only plain TextView among the text fields; the others are AppCompatTextView, and each
   * field's declared type is what bind casts its lookup to.
   */
  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final AppCompatTextView tvUploadImage;

  /**
   * Found under R.id.view_1; as a plain View, any view class there passes and only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the sole caller and supplies views it has already null-checked.
   */
  private ActivityUploadGreetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCommit, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout csCarmel,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatImageView ivCarmel,
      @NonNull ShapeLinearLayout llTitle, @NonNull ShapeableImageView selectImage,
      @NonNull AppCompatTextView tvRemind, @NonNull TextView tvTextLength,
      @NonNull AppCompatTextView tvUploadImage, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.bvTitle = bvTitle;
    this.clMessage = clMessage;
    this.csCarmel = csCarmel;
    this.etMessage = etMessage;
    this.ivCarmel = ivCarmel;
    this.llTitle = llTitle;
    this.selectImage = selectImage;
    this.tvRemind = tvRemind;
    this.tvTextLength = tvTextLength;
    this.tvUploadImage = tvUploadImage;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent only supplies layout
    // params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadGreetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in declaration order; with et_message and tv_remind both absent, id is
    // R.id.et_message at the break, since et_message is checked fifth and tv_remind ninth.
    missingId: {
      id = R.id.btn_commit;
      ShapeButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cs_carmel;
      ConstraintLayout csCarmel = ViewBindings.findChildViewById(rootView, id);
      if (csCarmel == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_carmel;
      AppCompatImageView ivCarmel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarmel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ShapeLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.select_image;
      ShapeableImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      AppCompatTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new ActivityUploadGreetBinding((ConstraintLayout) rootView, btnCommit, bvTitle,
          clMessage, csCarmel, etMessage, ivCarmel, llTitle, selectImage, tvRemind, tvTextLength,
          tvUploadImage, view1, view2);
    }
    // Converts the failed numeric id into its resource name, such as one ending in id/et_message,
    // so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
