/*
 * Binds the feedback popup. inflate builds R.layout.popup_feed_back, and bind collects two
 * EditText inputs, four text views, a ConstraintLayout and a plain View, alongside the
 * LinearLayout root. llCenter is not searched for: bind reuses the root itself, so getRoot() and
 * llCenter return the same object. The other eight ids are looked up in a fixed order, and the
 * first one missing aborts with a NullPointerException that names it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  /**
   * Same object as the root, so changing its visibility, padding or children changes the whole
   * popup.
   */
  @NonNull
  public final LinearLayout llCenter;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView tvAppealResult;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvYourEmail;

  private PopupFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAppeal, @NonNull EditText etEmail, @NonNull EditText etFeedback,
      @NonNull LinearLayout llCenter, @NonNull View llView, @NonNull TextView tvAppealResult,
      @NonNull TextView tvCommitFeedback, @NonNull TextView tvTextLength,
      @NonNull TextView tvYourEmail) {
    this.rootView = rootView;
    this.clAppeal = clAppeal;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.llCenter = llCenter;
    this.llView = llView;
    this.tvAppealResult = tvAppealResult;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvTextLength = tvTextLength;
    this.tvYourEmail = tvYourEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so bind always gets the popup's
    // root and not the parent.
    View root = inflater.inflate(R.layout.popup_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If a lookup fails, id keeps that view's id when the block is left. For example, with
    // et_feedback missing, the message names et_feedback and no later view is looked at.
    missingId: {
      id = R.id.cl_appeal;
      ConstraintLayout clAppeal = ViewBindings.findChildViewById(rootView, id);
      if (clAppeal == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because the lookups in this method search
      // below the root. The cast sits between the et_feedback and ll_view checks, so a root that
      // is not a LinearLayout throws ClassCastException here before ll_view or any later id is
      // checked.
      LinearLayout llCenter = (LinearLayout) rootView;

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_appeal_result;
      TextView tvAppealResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealResult == null) {
        break missingId;
      }

      id = R.id.tv_commit_feedback;
      TextView tvCommitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitFeedback == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_your_email;
      TextView tvYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEmail == null) {
        break missingId;
      }

      // rootView and llCenter are the same view, passed to the constructor twice under two names.
      return new PopupFeedBackBinding((LinearLayout) rootView, clAppeal, etEmail, etFeedback,
          llCenter, llView, tvAppealResult, tvCommitFeedback, tvTextLength, tvYourEmail);
    }
    // Resolves the id held at the failed lookup to its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
