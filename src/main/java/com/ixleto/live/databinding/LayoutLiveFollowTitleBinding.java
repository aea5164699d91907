/*
 * Gives typed access to the layout_live_follow_title layout, whose LinearLayout root must contain
 * two LinearLayout children, llMoreData and llNotHava. The inflate methods create the root and
 * pass it to bind, which finds both children in a fixed order. bind throws for the first child it
 * cannot find, and builds the binding only when both are found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutLiveFollowTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llNotHava;

  private LayoutLiveFollowTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreData, @NonNull LinearLayout llNotHava) {
    this.rootView = rootView;
    this.llMoreData = llMoreData;
    this.llNotHava = llNotHava;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_live_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFollowTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is updated before each one. For example, if llMoreData
    // exists but llNotHava does not, id is R.id.ll_not_hava at the break. If llMoreData is
    // missing, llNotHava is never searched for.
    missingId: {
      id = R.id.ll_more_data;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      // This is reached only with both children found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLiveFollowTitleBinding((LinearLayout) rootView, llMoreData, llNotHava);
    }
    // The reported name is that of the first missing view only, because the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
