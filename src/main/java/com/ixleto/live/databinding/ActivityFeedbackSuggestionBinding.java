/*
 * Holds typed references to the views of the activity_feedback_suggestion layout, so callers reach
 * them without repeated lookups. An instance comes from either inflate overload, which builds the
 * view tree and passes its root to bind, or from calling bind on a tree inflated elsewhere. bind
 * resolves each required child by ID in a fixed order. It either returns a fully populated
 * instance or throws, so every public field is non-null once construction succeeds. The instance
 * keeps only these final references.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityFeedbackSuggestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it as
   * the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvFeedbackPhoto;

  @NonNull
  public final AppCompatTextView tvAccountAppeal;

  @NonNull
  public final AppCompatTextView tvAppealResult;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final AppCompatTextView tvTextLength;

  @NonNull
  public final AppCompatTextView tvUploadImage;

  @NonNull
  public final AppCompatTextView tvYourEmail;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityFeedbackSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull ConstraintLayout clAppeal, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFeedback, @NonNull ImageView ivClear, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvFeedbackPhoto, @NonNull AppCompatTextView tvAccountAppeal,
      @NonNull AppCompatTextView tvAppealResult, @NonNull TextView tvCommitFeedback,
      @NonNull AppCompatTextView tvTextLength, @NonNull AppCompatTextView tvUploadImage,
      @NonNull AppCompatTextView tvYourEmail) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.clAppeal = clAppeal;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.ivClear = ivClear;
    this.llBottom = llBottom;
    this.rvFeedbackPhoto = rvFeedbackPhoto;
    this.tvAccountAppeal = tvAccountAppeal;
    this.tvAppealResult = tvAppealResult;
    this.tvCommitFeedback = tvCommitFeedback;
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
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must place getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the returned view is the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_feedback_suggestion, parent, false);
    // With attachToParent true and a null parent, the addView call fails with a
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out of the
    // labelled block with id still naming that view, so later lookups are skipped and the error
    // reports exactly the first missing view.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_appeal;
      ConstraintLayout clAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clAppeal == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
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

      id = R.id.rv_feedback_photo;
      RecyclerView rvFeedbackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.tv_account_appeal;
      AppCompatTextView tvAccountAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAppeal == null) {
        break missingId;
      }

      id = R.id.tv_appeal_result;
      AppCompatTextView tvAppealResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealResult == null) {
        break missingId;
      }

      id = R.id.tv_commit_feedback;
      TextView tvCommitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitFeedback == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      AppCompatTextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      AppCompatTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_your_email;
      AppCompatTextView tvYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with another root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityFeedbackSuggestionBinding((ConstraintLayout) rootView, bvTitle, clAppeal,
          etEmail, etFeedback, ivClear, llBottom, rvFeedbackPhoto, tvAccountAppeal, tvAppealResult,
          tvCommitFeedback, tvTextLength, tvUploadImage, tvYourEmail);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing et_email gives a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
