/*
 * Binds the adapter_task_anchor_progress layout: a ConstraintLayout root holding a single
 * AnchorTaskProgressView. Both inflate overloads end in bind, which finds that child by id and
 * wraps it with the root. If the child is not found, binding throws a NullPointerException naming
 * it.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.task.AnchorTaskProgressView;

public final class AdapterTaskAnchorProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnchorTaskProgressView prView;

  private AdapterTaskAnchorProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnchorTaskProgressView prView) {
    this.rootView = rootView;
    this.prView = prView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskAnchorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskAnchorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attach false, the root receives layout params from parent and is
    // added only when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_task_anchor_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskAnchorProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is assigned inside the argument list, so it is set before the search runs and still
      // holds R.id.pr_view if the break is taken.
      AnchorTaskProgressView prView = ViewBindings.findChildViewById(rootView, id = R.id.pr_view);
      if (prView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing pr_view is reported
      // before a root of the wrong type would throw ClassCastException.
      return new AdapterTaskAnchorProgressBinding((ConstraintLayout) rootView, prView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
