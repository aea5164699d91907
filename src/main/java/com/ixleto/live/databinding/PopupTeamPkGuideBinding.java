/*
 * Binds the views of the popup_team_pk_guide layout to typed fields, so callers reach the close,
 * next and tip text views, the finger layout and the mask view without looking them up. Either
 * inflate overload builds the layout and hands its root to bind. bind can also be called directly
 * on a root inflated elsewhere. It resolves the six children in a fixed order and builds the
 * object only when all of them exist, so the final fields always come from one view tree.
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

public final class PopupTeamPkGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private PopupTeamPkGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView ivClose,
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
  public static PopupTeamPkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeamPkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent, which
    // bind needs; when attaching is requested, addView does it next and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_team_pk_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeamPkGuideBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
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
      CustomMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException even though
      // all six children were found.
      return new PopupTeamPkGuideBinding((FrameLayout) rootView, ivClose, ivNext, ivTips1, llFinger,
          maskView, tvTips);
    }
    // Only reached through a break, so id names the first absent child in lookup order, for
    // example iv_next when iv_close exists but iv_next does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
