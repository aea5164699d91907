/*
 * Binds the adapter_home_live_region layout, a ConstraintLayout holding one RecyclerView, to a
 * typed field. inflate builds the view and passes it to bind, which either finds rv_region or
 * throws with its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterHomeLiveRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRegion;

  private AdapterHomeLiveRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLiveRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params wait until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is explicit, and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.adapter_home_live_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveRegionBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labeled block; the failure message has
    // the same form.
    int id = R.id.rv_region;
    RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
    if (rvRegion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
    return new AdapterHomeLiveRegionBinding((ConstraintLayout) rootView, rvRegion);
  }
}
