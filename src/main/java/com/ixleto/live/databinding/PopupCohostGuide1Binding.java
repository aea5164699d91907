/*
 * Binds the popup_cohost_guide1 layout: a FrameLayout root with four TextViews, a LinearLayout and
 * a CustomMaskView. inflate inflates the layout and passes it to bind, and bind can wrap any
 * already inflated view. bind resolves six ids in a fixed order, stops at the first one not found
 * and throws naming it, so a returned binding carries no null fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.popup.cohost.guide.CustomMaskView;

public final class PopupCohostGuide1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivClose, ivNext and ivTips1 are all bound as TextView, so the layout must place TextViews or
   * subclasses under those ids.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivTips1;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final CustomMaskView maskView;

  @NonNull
  public final TextView tvTips;

  private PopupCohostGuide1Binding(@NonNull FrameLayout rootView, @NonNull TextView ivClose,
      @NonNull TextView ivNext, @NonNull TextView ivTips1, @NonNull LinearLayout llFinger,
      @NonNull CustomMaskView maskView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivTips1 = ivTips1;
    this.llFinger = llFinger;
    this.maskView = maskView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the addView below. That step runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cohost_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostGuide1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If mask_view is absent, iv_close through ll_finger resolve, tv_tips is never looked up, and
    // the exception message names mask_view.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_tips1;
      TextView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // The view under mask_view must be this app's CustomMaskView, or the assignment throws
      // ClassCastException.
      CustomMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PopupCohostGuide1Binding((FrameLayout) rootView, ivClose, ivNext, ivTips1, llFinger,
          maskView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
