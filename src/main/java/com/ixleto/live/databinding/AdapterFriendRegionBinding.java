/*
 * Inflates the adapter_friend_region layout and resolves four required child views into final
 * public fields. The root must be a ConstraintLayout. Both inflate overloads end in bind, which
 * either returns a fully populated binding or throws naming the first id it could not find.
 * Because every field is final and set once in the private constructor, a binding always refers to
 * the same view tree it was built from, and callers reach the tree through getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;

public final class AdapterFriendRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout goCl;

  @NonNull
  public final TouchRecyclerView regionRecycler;

  private AdapterFriendRegionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBg,
      @NonNull ImageView backImg, @NonNull ConstraintLayout goCl,
      @NonNull TouchRecyclerView regionRecycler) {
    this.rootView = rootView;
    this.backBg = backBg;
    this.backImg = backImg;
    this.goCl = goCl;
    this.regionRecycler = regionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attaching
    // is left to the next lines. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_friend_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found. For example, if back_bg is found but back_img is not, the error names back_img
    // and region_recycler is never searched.
    missingId: {
      id = R.id.back_bg;
      ImageView backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.go_cl;
      ConstraintLayout goCl = ViewBindings.findChildViewById(rootView, id);
      if (goCl == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      TouchRecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterFriendRegionBinding((ConstraintLayout) rootView, backBg, backImg, goCl,
          regionRecycler);
    }
    // getResourceName returns the full name in package:id/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
