/*
 * Binds the arrow image, title text and dot view of the layout_user_space_item_title layout to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up the three
 * children in order and returns the binding, or throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class LayoutUserSpaceItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so the lookup accepts any view class carrying the v_dot id.
   */
  @NonNull
  public final View vDot;

  private LayoutUserSpaceItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveImageView ivArrow, @NonNull TextView tvTitle, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSpaceItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. The inflater never attaches, so
   * bind always receives the inflated root.
   */
  @NonNull
  public static LayoutUserSpaceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_space_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_arrow, tv_title and v_dot in that order. If more than one is absent, only the
   * first is named in the exception.
   */
  @NonNull
  public static LayoutUserSpaceItemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AdaptiveImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeded, so a root of
      // another type throws ClassCastException here.
      return new LayoutUserSpaceItemTitleBinding((ConstraintLayout) rootView, ivArrow, tvTitle,
          vDot);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
