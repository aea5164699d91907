/*
 * Holds the inflated layout_hight_tips_three_view tree, a ConstraintLayout, with typed references
 * to its two ImageViews and one TextView. Either inflate overload passes the new tree to bind,
 * which also accepts a tree inflated elsewhere. bind resolves iv_hight_arrow, iv_hight_line and
 * tv_hight_tips in that order and throws a NullPointerException naming the first missing id.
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

import com.ixleto.live.R;

public final class LayoutHightTipsThreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHightArrow;

  @NonNull
  public final ImageView ivHightLine;

  @NonNull
  public final TextView tvHightTips;

  /**
   * Private, so an instance only exists once bind has found all three children.
   */
  private LayoutHightTipsThreeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHightArrow, @NonNull ImageView ivHightLine,
      @NonNull TextView tvHightTips) {
    this.rootView = rootView;
    this.ivHightArrow = ivHightArrow;
    this.ivHightLine = ivHightLine;
    this.tvHightTips = tvHightTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHightTipsThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHightTipsThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout params; the addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hight_tips_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHightTipsThreeViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so the break leaves it on the view that failed. With
    // the arrow and line present but tv_hight_tips missing, the message names tv_hight_tips.
    missingId: {
      id = R.id.iv_hight_arrow;
      ImageView ivHightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHightArrow == null) {
        break missingId;
      }

      id = R.id.iv_hight_line;
      ImageView ivHightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHightLine == null) {
        break missingId;
      }

      id = R.id.tv_hight_tips;
      TextView tvHightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHightTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutHightTipsThreeViewBinding((ConstraintLayout) rootView, ivHightArrow,
          ivHightLine, tvHightTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
