/*
 * Gives typed access to the avatar image, three guidelines, live status view and state view of the
 * layout_contribution_avater_view_top1 layout. Callers either inflate the layout through one of
 * the inflate methods or hand an existing root to bind. Both paths end in bind, which resolves all
 * six children by ID in a fixed order and returns a binding only when none is missing. getRoot
 * exposes the root as a ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserStatusView;

public final class LayoutContributionAvaterViewTop1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarTop;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final UserStatusView ivStateLive;

  @NonNull
  public final View vState;

  private LayoutContributionAvaterViewTop1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarTop, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull UserStatusView ivStateLive, @NonNull View vState) {
    this.rootView = rootView;
    this.avatarTop = avatarTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivStateLive = ivStateLive;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributionAvaterViewTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributionAvaterViewTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the root is added only
    // if attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_contribution_avater_view_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributionAvaterViewTop1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it at the ID that
    // failed; for example, a missing guideline_right stops the checks after avatar_top and
    // guideline_left have succeeded.
    missingId: {
      id = R.id.avatar_top;
      AppCompatImageView avatarTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // Guidelines are looked up like any other child view and are required too, even though they
      // are layout helpers that position other views inside the ConstraintLayout.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_state_live;
      UserStatusView ivStateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLive == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // The root cast waits until all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutContributionAvaterViewTop1Binding((ConstraintLayout) rootView, avatarTop,
          guidelineLeft, guidelineRight, guidelineTop, ivStateLive, vState);
    }
    // The numeric ID is converted to its resource name, so the thrown NullPointerException
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
