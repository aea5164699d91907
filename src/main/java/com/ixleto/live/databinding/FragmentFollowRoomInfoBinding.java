/*
 * Binds a small layout with a follower count text and a RefreshRecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds both
 * children by id before constructing, so a missing view stops with an exception and no instance is
 * returned.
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
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentFollowRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id followers_count; bind requires it, so it is never null after construction.
   */
  @NonNull
  public final TextView followersCount;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private FragmentFollowRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followersCount, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.followersCount = followersCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root while parent only supplies layout params;
    // attaching happens on the next line if requested.
    View root = inflater.inflate(R.layout.fragment_follow_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowRoomInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block leaves id set to the lookup that failed, for example
    // recyclerView when the count text was found.
    missingId: {
      id = R.id.followers_count;
      TextView followersCount;
      followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView;
      recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFollowRoomInfoBinding((ConstraintLayout) rootView, followersCount,
          recyclerView);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
