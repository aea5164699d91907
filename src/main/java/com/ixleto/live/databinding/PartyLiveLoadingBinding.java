/*
 * Turns an inflated party_live_loading layout, whose root is a ConstraintLayout, into typed
 * references to its named child views, several of them custom or third-party view classes. The
 * inflate overloads inflate the layout and call bind. bind looks up each id in a fixed order and
 * builds the object only when every lookup has succeeded; otherwise it throws, naming the first id
 * it could not find. Once built, the object only stores the references, which callers read
 * directly.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.BlackUserView;
import com.ixleto.live.ui.party.widget.EnterPasswordView;

import org.libpag.PAGImageView;

/**
 * As a ViewBinding, this exposes its ConstraintLayout root through getRoot, typed so no cast is
 * needed.
 */
public final class PartyLiveLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveEnterFailed;

  @NonNull
  public final ShapeLinearLayout llErrorTips;

  @NonNull
  public final ShapeRelativeLayout llLoading;

  @NonNull
  public final ShapeLinearLayout llTips;

  /**
   * A PAGImageView from the libpag library. The view under R.id.pag_view must be of this class, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final EnterPasswordView passwordView;

  @NonNull
  public final TextView tipsBtn;

  @NonNull
  public final ShapeTextView tipsErrorBtn;

  @NonNull
  public final ShapeTextView tipsErrorClose;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final BlackUserView widgetBlack;

  private PartyLiveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveEnterFailed, @NonNull ShapeLinearLayout llErrorTips,
      @NonNull ShapeRelativeLayout llLoading, @NonNull ShapeLinearLayout llTips,
      @NonNull PAGImageView pagView, @NonNull EnterPasswordView passwordView,
      @NonNull TextView tipsBtn, @NonNull ShapeTextView tipsErrorBtn,
      @NonNull ShapeTextView tipsErrorClose, @NonNull TextView tvErrorTips,
      @NonNull TextView tvText, @NonNull TextView tvTips, @NonNull BlackUserView widgetBlack) {
    this.rootView = rootView;
    this.ivLiveEnterFailed = ivLiveEnterFailed;
    this.llErrorTips = llErrorTips;
    this.llLoading = llLoading;
    this.llTips = llTips;
    this.pagView = pagView;
    this.passwordView = passwordView;
    this.tipsBtn = tipsBtn;
    this.tipsErrorBtn = tipsErrorBtn;
    this.tipsErrorClose = tipsErrorClose;
    this.tvErrorTips = tvErrorTips;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.widgetBlack = widgetBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params. The single
    // addView call below attaches the view when asked, and the root is then bound whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.party_live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyLiveLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup means a break reports the view that failed. For example, if
      // tips_error_btn is missing, the message names tips_error_btn, not tips_btn, which was
      // looked up just before it.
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
      ShapeRelativeLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      ShapeLinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.password_view;
      EnterPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tips_btn;
      TextView tipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsBtn == null) {
        break missingId;
      }

      id = R.id.tips_error_btn;
      ShapeTextView tipsErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsErrorBtn == null) {
        break missingId;
      }

      id = R.id.tips_error_close;
      ShapeTextView tipsErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsErrorClose == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.widget_black;
      // Each lookup also assigns the found view to a declared class such as BlackUserView, so a
      // view of another class under this id throws ClassCastException instead of causing a break.
      BlackUserView widgetBlack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlack == null) {
        break missingId;
      }

      // Runs only after every lookup has passed. The root is cast to ConstraintLayout here, so a
      // root of another type fails at this point.
      return new PartyLiveLoadingBinding((ConstraintLayout) rootView, ivLiveEnterFailed,
          llErrorTips, llLoading, llTips, pagView, passwordView, tipsBtn, tipsErrorBtn,
          tipsErrorClose, tvErrorTips, tvText, tvTips, widgetBlack);
    }
    // Turns the stored numeric id into its package:type/entry resource name, so the exception
    // states which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
