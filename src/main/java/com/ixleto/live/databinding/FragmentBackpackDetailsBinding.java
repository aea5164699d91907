/*
 * Binds the fragment_backpack_details layout, whose ConstraintLayout root must contain a
 * RefreshRecyclerView with the refresh_view ID. inflate creates the layout and calls bind, which
 * checks that one view and either builds the binding or throws naming refresh_view.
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

public final class FragmentBackpackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshView;

  private FragmentBackpackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root itself, which bind expects; a non-null parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backpack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block can only be left for refresh_view, so the exception below
    // always names that ID.
    missingId: {
      id = R.id.refresh_view;
      RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentBackpackDetailsBinding((ConstraintLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
