/*
 * Binds the fragment_commodity layout, rooted in a ConstraintLayout, to two children: the app's
 * CustomNestedScrollView and RefreshRecyclerView. The inflate overloads build the tree and call
 * bind. bind checks cnsv_view first and recycler_view second, and either returns the binding or
 * throws naming the first id not found.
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
import com.ixleto.live.widget.CustomNestedScrollView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNestedScrollView cnsvView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private FragmentCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNestedScrollView cnsvView, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cnsvView = cnsvView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and addView is
    // called on it, so it must be non-null, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.cnsv_view;
      CustomNestedScrollView cnsvView = ViewBindings.findChildViewById(rootView, id);
      if (cnsvView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentCommodityBinding((ConstraintLayout) rootView, cnsvView, recyclerView);
    }
    // If recycler_view is absent, id equals R.id.recycler_view, and its full resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
