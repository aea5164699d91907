/*
 * Binds the widget_game_level_badge layout, whose root must be a ConstraintLayout, to typed fields
 * for its back image, game icon and level text. The layout is inflated as its own root and is only
 * optionally added to a parent. bind resolves the three children from that root and throws if any
 * is absent.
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

public final class WidgetGameLevelBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvLevel;

  private WidgetGameLevelBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGameIcon = ivGameIcon;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that gives a detached root with no parent, so no parent-derived layout params are
   * applied.
   */
  @NonNull
  public static WidgetGameLevelBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGameLevelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment lets the inflater use parent to build the root's
    // layout params without adding the root. Attachment is done separately below.
    View root = inflater.inflate(R.layout.widget_game_level_badge, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind then throws for a missing child, root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetGameLevelBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Calling bind on any other view type that
      // has these children throws ClassCastException here, after all lookups have succeeded.
      return new WidgetGameLevelBadgeBinding((ConstraintLayout) rootView, ivBack, ivGameIcon,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
