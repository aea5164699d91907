/*
 * Binds a ConstraintLayout-rooted layout holding one RefreshRecyclerView with the id refresh.
 * inflate produces the tree and bind resolves the list before constructing. If the id is absent, a
 * NullPointerException names it and no binding is returned.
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
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentFriendFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; the field name matches the id refresh rather than the view's type.
   */
  @NonNull
  public final RefreshRecyclerView refresh;

  private FragmentFriendFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; parent, if any, only sizes
    // it.
    View root = inflater.inflate(R.layout.fragment_friend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendFollowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports refresh.
    missingId: {
      id = R.id.refresh;
      RefreshRecyclerView refresh;
      refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout, even though
      // the child was found.
      return new FragmentFriendFollowBinding((ConstraintLayout) rootView, refresh);
    }
    // getResourceName gives the full name ending in id/refresh for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
