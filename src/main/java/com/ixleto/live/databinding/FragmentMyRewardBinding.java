/*
 * Binds the fragment_my_reward layout: a ConstraintLayout root and a single required
 * RefreshRecyclerView found under R.id.people_recycler. Callers get an instance from inflate,
 * which inflates and then calls bind, or from bind directly on an existing view. Both paths end
 * either in the private constructor or in an exception.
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

public final class FragmentMyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView peopleRecycler;

  private FragmentMyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView peopleRecycler) {
    this.rootView = rootView;
    this.peopleRecycler = peopleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and carries no parent-derived layout params.
   */
  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.people_recycler;
      // findChildViewById searches below rootView, so an ID placed on the root itself would not be
      // found here.
      RefreshRecyclerView peopleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecycler == null) {
        break missingId;
      }

      return new FragmentMyRewardBinding((ConstraintLayout) rootView, peopleRecycler);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
