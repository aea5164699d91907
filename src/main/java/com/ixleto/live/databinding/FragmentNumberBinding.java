/*
 * Binds the fragment_number layout: a ConstraintLayout root holding a NestedScrollView, a
 * RecyclerView and a SmartRefreshLayout. Each inflate overload builds the tree from the layout
 * resource and passes it to bind. bind fetches the three views by ID, stops at the first one not
 * found, and stores them in an instance with final fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nesScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.nesScrollView = nesScrollView;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent is needed.
   */
  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order nes_scroll_view, recyclerView, swipe. If both recyclerView and
      // swipe are missing, only recyclerView is named, because the block is left at the first
      // failure.
      id = R.id.nes_scroll_view;
      NestedScrollView nesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nesScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is a ConstraintLayout; otherwise
      // this throws ClassCastException.
      return new FragmentNumberBinding((ConstraintLayout) rootView, nesScrollView, recyclerView,
          swipe);
    }
    // Reached only by a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
