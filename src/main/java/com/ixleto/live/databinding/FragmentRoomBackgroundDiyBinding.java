/*
 * Binds the fragment_room_background_diy layout to typed fields for its XRecyclerView and
 * LoadingView children, which callers use directly. Inflation always flows into bind, which checks
 * both children in order and throws with the first missing id's resource name, so a returned
 * binding never holds null.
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
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class FragmentRoomBackgroundDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView backRecycler;

  @NonNull
  public final LoadingView loadingView;

  private FragmentRoomBackgroundDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView backRecycler, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backRecycler = backRecycler;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBackgroundDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBackgroundDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind sees the layout root, not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_background_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBackgroundDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run back_recycler then loading_view; if both are missing, only back_recycler is
    // reported because the first break ends the block.
    missingId: {
      id = R.id.back_recycler;
      XRecyclerView backRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backRecycler == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentRoomBackgroundDiyBinding((ConstraintLayout) rootView, backRecycler,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
