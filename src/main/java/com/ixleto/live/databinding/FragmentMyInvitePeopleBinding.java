/*
 * Binds the fragment_my_invite_people layout, whose root is a ConstraintLayout holding one
 * required RefreshRecyclerView. inflate creates the view tree and passes it to bind, which looks
 * up the list by ID and either wraps both views in an instance or throws an exception naming the
 * missing ID.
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

public final class FragmentMyInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView peopleRecycler;

  private FragmentMyInvitePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView peopleRecycler) {
    this.rootView = rootView;
    this.peopleRecycler = peopleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvitePeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.people_recycler;
      RefreshRecyclerView peopleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentMyInvitePeopleBinding((ConstraintLayout) rootView, peopleRecycler);
    }
    // Reached only through the break, with id still set to R.id.people_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
