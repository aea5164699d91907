/*
 * Binds the widget_country_big_round layout, whose root must be a ConstraintLayout holding one
 * required ShapeableImageView, iv_icon. Unlike the sibling bindings, inflate creates a separate
 * root view and attaches it to a parent only on request.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class WidgetCountryBigRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  private WidgetCountryBigRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root is inflated without layout params from any
   * parent.
   */
  @NonNull
  public static WidgetCountryBigRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountryBigRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_country_big_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountryBigRoundBinding bind(@NonNull View rootView) {
    int id = R.id.iv_icon;
    ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      // getResourceName gives the full package:id/iv_icon form of the id for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the inflated or passed root to be a ConstraintLayout. Any other view type
    // throws ClassCastException, but only after iv_icon has been found.
    return new WidgetCountryBigRoundBinding((ConstraintLayout) rootView, ivIcon);
  }
}
