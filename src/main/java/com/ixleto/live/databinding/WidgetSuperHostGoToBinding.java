/*
 * Binds the image view, the two shape text views and the text view of the widget_super_host_go_to
 * layout under a ConstraintLayout root. inflate creates the root detached from any parent, adds it
 * to the parent only when attachToParent is true, and then hands it to bind. bind finds each child
 * and throws on the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetSuperHostGoToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final ShapeTextView stvTitle;

  @NonNull
  public final ShapeTextView stvTitle2;

  /**
   * The downgrade binding also has a field named tvOpen, but each binding searches for
   * R.id.tv_open only under its own root.
   */
  @NonNull
  public final TextView tvOpen;

  private WidgetSuperHostGoToBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoTo,
      @NonNull ShapeTextView stvTitle, @NonNull ShapeTextView stvTitle2,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivGoTo = ivGoTo;
    this.stvTitle = stvTitle;
    this.stvTitle2 = stvTitle2;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperHostGoToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which works only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuperHostGoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it, so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_super_host_go_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuperHostGoToBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The four lookups run in declaration order; stvTitle and stvTitle2 share a type, so swapping
    // their ids in the layout would not fail here.
    missingId: {
      id = R.id.iv_go_to;
      ImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.stv_title;
      ShapeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.stv_title2;
      ShapeTextView stvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Casting the root here is what lets getRoot return a ConstraintLayout instead of a View.
      return new WidgetSuperHostGoToBinding((ConstraintLayout) rootView, ivGoTo, stvTitle,
          stvTitle2, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
