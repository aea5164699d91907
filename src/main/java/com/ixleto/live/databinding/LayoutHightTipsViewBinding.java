/*
 * Holds the inflated layout_hight_tips_view tree, a ConstraintLayout, and typed references to its
 * two ImageViews and one TextView. The inflate overloads inflate the layout and end in bind, which
 * can also wrap a tree inflated elsewhere. bind resolves iv_hight_arrow, iv_hight_line and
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

public final class LayoutHightTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHightArrow;

  @NonNull
  public final ImageView ivHightLine;

  @NonNull
  public final TextView tvHightTips;

  /**
   * Private; only bind creates instances, and only once all three children are found.
   */
  private LayoutHightTipsViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHightTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHightTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the root is added to it below just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_hight_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHightTipsViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id tracks the current lookup, so a break reports the view that failed. With iv_hight_line
    // missing, the message names iv_hight_line even though iv_hight_arrow was found.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutHightTipsViewBinding((ConstraintLayout) rootView, ivHightArrow, ivHightLine,
          tvHightTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
