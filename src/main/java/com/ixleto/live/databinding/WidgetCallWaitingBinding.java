/*
 * Binds the widget_call_waiting layout, whose root must be a ConstraintLayout, and its two
 * TextViews. Unlike the parent-bound widgets, inflate creates a separate root view, optionally
 * adds it to a parent, and passes that root to bind. bind checks both IDs before casting the root
 * and constructing the binding.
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

public final class WidgetCallWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeHolding;

  @NonNull
  public final TextView tvCalling;

  private WidgetCallWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeHolding, @NonNull TextView tvCalling) {
    this.rootView = rootView;
    this.placeHolding = placeHolding;
    this.tvCalling = tvCalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view unattached and without a parent to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and adding happens explicitly below.
    View root = inflater.inflate(R.layout.widget_call_waiting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCallWaitingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.place_holding;
      TextView placeHolding = ViewBindings.findChildViewById(rootView, id);
      if (placeHolding == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      TextView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new WidgetCallWaitingBinding((ConstraintLayout) rootView, placeHolding, tvCalling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
