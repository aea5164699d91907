/*
 * Wraps the inflated live_loading layout as a set of typed views. inflate builds the view tree
 * unattached, optionally adds it to a parent, and then passes it to bind. bind looks up eight
 * required children, and the constructor stores them next to the ConstraintLayout root. Callers
 * either go through inflate or call bind on a tree they inflated themselves, and both paths end in
 * bind, so a missing child fails the same way. All fields are final and set once, so one instance
 * describes one view tree for its whole life.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.base.LiveVerticalViewPager;

import org.libpag.PAGImageView;

public final class LiveLoadingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveEnterFailed;

  @NonNull
  public final ShapeLinearLayout llErrorTips;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final LiveVerticalViewPager pager;

  @NonNull
  public final ShapeTextView tipsErrorBtn;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvText;

  private LiveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveEnterFailed, @NonNull ShapeLinearLayout llErrorTips,
      @NonNull LinearLayout llLoading, @NonNull PAGImageView pagView,
      @NonNull LiveVerticalViewPager pager, @NonNull ShapeTextView tipsErrorBtn,
      @NonNull TextView tvErrorTips, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLiveEnterFailed = ivLiveEnterFailed;
    this.llErrorTips = llErrorTips;
    this.llLoading = llLoading;
    this.pagView = pagView;
    this.pager = pager;
    this.tipsErrorBtn = tipsErrorBtn;
    this.tvErrorTips = tvErrorTips;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching happens separately below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path while id still
    // holds the identifier that was not found. For example, if ll_error_tips is absent, id equals
    // R.id.ll_error_tips after the break.
    missingId: {
      id = R.id.iv_live_enter_failed;
      ImageView ivLiveEnterFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveEnterFailed == null) {
        break missingId;
      }

      id = R.id.ll_error_tips;
      ShapeLinearLayout llErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTips == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pager;
      LiveVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tips_error_btn;
      ShapeTextView tipsErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new LiveLoadingBinding((ConstraintLayout) rootView, ivLiveEnterFailed, llErrorTips,
          llLoading, pagView, pager, tipsErrorBtn, tvErrorTips, tvText);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
