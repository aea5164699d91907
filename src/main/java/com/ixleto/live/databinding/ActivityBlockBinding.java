/*
 * Binds the block-list layout, giving typed access to its title bar and refreshable recycler view.
 * Either inflate method inflates the layout and hands the root to bind, which requires both
 * children before building the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

/**
 * Binding for R.layout.activity_block; holds the title bar and refreshable list, both required.
 */
public final class ActivityBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityBlockBinding(@NonNull LinearLayout rootView, @NonNull BarView bvTitle,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind, while a
    // non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBlockBinding((LinearLayout) rootView, bvTitle, recyclerView);
    }
    // Only two ids can appear here: bv_title if it is missing, otherwise recyclerView, since a
    // missing title stops the search before the list is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
