/*
 * Binds a layout whose only view is its RefreshRecyclerView root, so no child lookup is needed.
 * rootView and recyclerView refer to the same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentFollowerBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private FragmentFollowerBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no lookups nothing else would reject a null view before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so the cast throws ClassCastException for any other view type.
    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    // Both constructor arguments are the same instance; getRoot() and recyclerView are
    // interchangeable.
    return new FragmentFollowerBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}
