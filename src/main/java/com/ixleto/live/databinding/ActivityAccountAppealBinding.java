/*
 * Holds typed, final references to the thirteen required views of the activity_account_appeal
 * layout, including edit texts, a RecyclerView and several text views. Callers either inflate the
 * layout through inflate, which forwards the new root to bind, or bind an existing tree directly.
 * bind resolves the IDs one after another and throws at the first absent one, so a finished
 * binding never has a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityAccountAppealBinding implements ViewBinding {
  /**
   * This is the same instance getRoot returns. It is set from the view given to bind after a cast
   * to ConstraintLayout, so a layout whose root is another view type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText etAppeal;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAppealPhoto;

  @NonNull
  public final TextView tvAccountAppeal;

  @NonNull
  public final TextView tvAppealResult;

  @NonNull
  public final TextView tvCommitAppeal;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView tvYourEmail;

  /**
   * The constructor is only called from bind once all thirteen lookups have succeeded. It does no
   * checks of its own and just stores the references.
   */
  private ActivityAccountAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull ConstraintLayout clAppeal, @NonNull EditText etAppeal,
      @NonNull AppCompatEditText etEmail, @NonNull ImageView ivClear,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvAppealPhoto,
      @NonNull TextView tvAccountAppeal, @NonNull TextView tvAppealResult,
      @NonNull TextView tvCommitAppeal, @NonNull TextView tvTextLength,
      @NonNull TextView tvUploadImage, @NonNull TextView tvYourEmail) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.clAppeal = clAppeal;
    this.etAppeal = etAppeal;
    this.etEmail = etEmail;
    this.ivClear = ivClear;
    this.llBottom = llBottom;
    this.rvAppealPhoto = rvAppealPhoto;
    this.tvAccountAppeal = tvAccountAppeal;
    this.tvAppealResult = tvAppealResult;
    this.tvCommitAppeal = tvCommitAppeal;
    this.tvTextLength = tvTextLength;
    this.tvUploadImage = tvUploadImage;
    this.tvYourEmail = tvYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the returned root stands alone, and its
    // XML layout parameters are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The attach flag is always
    // false here, so the inflater returns the layout's root and not the parent. The root is added
    // to the parent below instead, and that step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_account_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_title;
      // id is updated before each lookup so that the code after the block can report which view
      // was missing. The lookups run in a fixed order, so only the first missing ID is ever
      // reported, even if several are absent.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_appeal;
      ConstraintLayout clAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clAppeal == null) {
        break missingId;
      }

      // The declared types differ between lookups, for example EditText here and AppCompatEditText
      // for et_email. Each must match the class used in the layout, or the generic result fails
      // its cast with ClassCastException.
      id = R.id.et_appeal;
      EditText etAppeal = ViewBindings.findChildViewById(rootView, id);
      if (etAppeal == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_appeal_photo;
      RecyclerView rvAppealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAppealPhoto == null) {
        break missingId;
      }

      id = R.id.tv_account_appeal;
      TextView tvAccountAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAppeal == null) {
        break missingId;
      }

      id = R.id.tv_appeal_result;
      TextView tvAppealResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealResult == null) {
        break missingId;
      }

      id = R.id.tv_commit_appeal;
      TextView tvCommitAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitAppeal == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_your_email;
      TextView tvYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEmail == null) {
        break missingId;
      }

      // Every local is non-null at this point, because any null lookup leaves the block before
      // reaching this line.
      return new ActivityAccountAppealBinding((ConstraintLayout) rootView, bvTitle, clAppeal,
          etAppeal, etEmail, ivClear, llBottom, rvAppealPhoto, tvAccountAppeal, tvAppealResult,
          tvCommitAppeal, tvTextLength, tvUploadImage, tvYourEmail);
    }
    // Example: the title bar, cl_appeal and et_appeal are found but et_email is not. Then id is
    // R.id.et_email, and the exception message reads "Missing required view with ID: " followed by
    // com.ixleto.live:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
