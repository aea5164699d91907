/*
 * Gives typed access to the activity_diamond layout: a LinearLayout root holding a BarView and a
 * RefreshRecyclerView. inflate builds the layout and hands the root to bind. bind looks up both
 * children by id and returns a complete instance, or throws a NullPointerException naming the
 * first missing id.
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

@SuppressWarnings("all")
public final class ActivityDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final RefreshRecyclerView refreshView;

  private ActivityDiamondBinding(@NonNull LinearLayout rootView, @NonNull BarView bvTitle,
      @NonNull RefreshRecyclerView refreshView) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately lets the parent supply layout params. bind
    // still receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it holds the id that was not found; for example, if
    // refresh_view is absent, id equals R.id.refresh_view here.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last. A root of another type fails only after both children
      // have been found.
      return new ActivityDiamondBinding((LinearLayout) rootView, bvTitle, refreshView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
