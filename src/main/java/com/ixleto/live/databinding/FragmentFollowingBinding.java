/*
 * Binds a layout made of a single RefreshRecyclerView root. Since that root is the list, bind only
 * checks and casts it. Both fields point to one object.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private FragmentFollowingBinding(@NonNull RefreshRecyclerView rootView,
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
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // Rejects null directly, since no child search runs that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the cast alone checks the layout, throwing ClassCastException if its
    // root is another type.
    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    // Passing the same view twice lets callers use either getRoot() or recyclerView.
    return new FragmentFollowingBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}
