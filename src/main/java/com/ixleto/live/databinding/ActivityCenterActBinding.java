/*
 * Gives typed access to the activity_center_act layout: a ConstraintLayout root holding a
 * RecyclerView and a BarView. inflate builds the layout and passes its root to bind. bind finds
 * both views by id, reports the first one missing with a NullPointerException, and otherwise
 * returns a binding whose fields are all non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityCenterActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView acRecycler;

  @NonNull
  public final BarView barView;

  private ActivityCenterActBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView acRecycler, @NonNull BarView barView) {
    this.rootView = rootView;
    this.acRecycler = acRecycler;
    this.barView = barView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call so that root is the layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_center_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ac_recycler is checked before bar_view, so if both are absent the error names ac_recycler.
   */
  @NonNull
  public static ActivityCenterActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ac_recycler;
      RecyclerView acRecycler = ViewBindings.findChildViewById(rootView, id);
      if (acRecycler == null) {
        break missingId;
      }

      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here,
      // after both lookups succeed.
      return new ActivityCenterActBinding((ConstraintLayout) rootView, acRecycler, barView);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
