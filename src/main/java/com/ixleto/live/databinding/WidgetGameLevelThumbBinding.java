/*
 * Binds the widget_game_level_thumb layout, whose root is a ConstraintLayout, to its back image
 * and a ShapeTextView level label. The layout is inflated as a standalone root and optionally
 * attached to a parent. It is then passed to bind, which resolves both children or throws naming
 * the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetGameLevelThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeTextView rather than TextView, so a plain TextView with id tv_level fails the
   * lookup with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvLevel;

  private WidgetGameLevelThumbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeTextView tvLevel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameLevelThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment: there are no parent-derived layout params
    // and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGameLevelThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that inflate returns the new root rather than parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_game_level_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGameLevelThumbBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both children are found, so a wrong root type
      // shows up as ClassCastException rather than the missing-view error.
      return new WidgetGameLevelThumbBinding((ConstraintLayout) rootView, ivBack, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
