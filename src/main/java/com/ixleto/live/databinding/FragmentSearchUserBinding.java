/*
 * Binds the fragment_search_user layout, exposing an EmptyView and an XRecyclerView from a
 * ConstraintLayout root. Both inflate overloads hand the new tree to bind, which requires both
 * children and otherwise throws a NullPointerException naming the first absent id. The private
 * constructor keeps bind as the only way to get an instance.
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
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView ivEmpty;

  @NonNull
  public final XRecyclerView recycler;

  private FragmentSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView ivEmpty,
      @NonNull XRecyclerView recycler) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; adding to it is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // iv_empty is checked before recycler, so when both are missing the message names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      EmptyView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSearchUserBinding((ConstraintLayout) rootView, ivEmpty, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
