/*
 * Binds R.layout.activity_like, whose one looked-up view is the RefreshRecyclerView. inflate
 * builds the layout and passes its root to bind, which finds the list or throws, and the private
 * constructor stores both. Code that already has the inflated view calls bind directly.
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

import com.ixleto.live.widget.refresh.RefreshRecyclerView;
import com.ixleto.live.R;

/**
 * Binding for R.layout.activity_like: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with the list already found.
   */
  private ActivityLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind runs after any add; passing parent still lets the root's
    // layout params be made for it.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new ActivityLikeBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
