/*
 * Binds the activity_area_code layout, whose ConstraintLayout root holds five child views reached
 * through typed final fields. Inflation always passes through bind, which looks up each id in turn
 * and either builds the binding or throws naming the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.FadingEdgeRecyclerView;
import com.ixleto.live.widget.sidebar.SideBarLayout;

public final class ActivityAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText areaCodeEdit;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FadingEdgeRecyclerView recycler;

  @NonNull
  public final SideBarLayout sidebar;

  /**
   * Reached only from bind after all five lookups returned views, so no field of a returned
   * binding is null.
   */
  private ActivityAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText areaCodeEdit, @NonNull BarView bvTitle,
      @NonNull LinearLayout llSearch, @NonNull FadingEdgeRecyclerView recycler,
      @NonNull SideBarLayout sidebar) {
    this.rootView = rootView;
    this.areaCodeEdit = areaCodeEdit;
    this.bvTitle = bvTitle;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives default layout params
    // only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is area_code_edit, bv_title, ll_search, recycler, sidebar; if several views are
    // absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.area_code_edit;
      AppCompatEditText areaCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeEdit == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The found view is cast to FadingEdgeRecyclerView on assignment, so a view of another class
      // with this id throws a ClassCastException instead of the missing-view error.
      FadingEdgeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup above and fails on this cast.
      return new ActivityAreaCodeBinding((ConstraintLayout) rootView, areaCodeEdit, bvTitle,
          llSearch, recycler, sidebar);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
