/*
 * Binds four views of the widget_super_host_congratulations layout, whose root must be a
 * ConstraintLayout. Unlike the parent-rooted bindings, inflate here creates a separate root view,
 * optionally adds it to a parent and passes that root to bind. bind looks up the four children in
 * order and casts the root, so getRoot returns the inflated ConstraintLayout itself.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetSuperHostCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pivSuper;

  @NonNull
  public final TextView sbNext;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final ShapeTextView tvSuperhost;

  private WidgetSuperHostCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pivSuper, @NonNull TextView sbNext,
      @NonNull TextView tvCongratulation, @NonNull ShapeTextView tvSuperhost) {
    this.rootView = rootView;
    this.pivSuper = pivSuper;
    this.sbNext = sbNext;
    this.tvCongratulation = tvCongratulation;
    this.tvSuperhost = tvSuperhost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperHostCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuperHostCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated from it; attach stays
    // false and is done below, so this call returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.widget_super_host_congratulations, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so a
      // caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuperHostCongratulationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.piv_super;
      PAGImageView pivSuper = ViewBindings.findChildViewById(rootView, id);
      if (pivSuper == null) {
        break missingId;
      }

      id = R.id.sb_next;
      TextView sbNext = ViewBindings.findChildViewById(rootView, id);
      if (sbNext == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_superhost;
      ShapeTextView tvSuperhost = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperhost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view other than a ConstraintLayout is passed to
      // bind directly.
      return new WidgetSuperHostCongratulationsBinding((ConstraintLayout) rootView, pivSuper,
          sbNext, tvCongratulation, tvSuperhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
