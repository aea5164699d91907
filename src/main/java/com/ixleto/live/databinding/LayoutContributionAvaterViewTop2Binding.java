/*
 * Gives typed access to the avatar image, three guidelines, live status view and state view of the
 * layout_contribution_avater_view_top2 layout. Callers either inflate the layout through one of
 * the inflate methods or pass an existing root to bind. Both routes finish in bind, which finds
 * all six children by ID in a fixed order and builds the binding only when every one exists.
 * getRoot returns the root as a ConstraintLayout.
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

public final class LayoutContributionAvaterViewTop2Binding implements ViewBinding {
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

  private LayoutContributionAvaterViewTop2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutContributionAvaterViewTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributionAvaterViewTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params while inflating; the root is attached only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contribution_avater_view_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributionAvaterViewTop2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the failing ID; for example, when
    // iv_state_live is missing, the avatar and all three guidelines have already been found and
    // the error names iv_state_live.
    missingId: {
      id = R.id.avatar_top;
      AppCompatImageView avatarTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // The guidelines are required children like the rest, although they only act as position
      // helpers for other views in the ConstraintLayout.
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

      // The root is cast only once all six lookups succeed; any other root type throws
      // ClassCastException at this point.
      return new LayoutContributionAvaterViewTop2Binding((ConstraintLayout) rootView, avatarTop,
          guidelineLeft, guidelineRight, guidelineTop, ivStateLive, vState);
    }
    // The numeric ID is converted to its resource name, so the NullPointerException message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
