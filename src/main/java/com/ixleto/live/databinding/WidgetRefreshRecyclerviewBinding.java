/*
 * Binds the widget_refresh_recyclerview layout, a ConstraintLayout root containing an
 * XRecyclerView and an EmptyView, into final fields. Both inflate methods hand the inflated root
 * to bind. bind exposes the root itself as the constraintLayout field, then requires the two
 * children by id and throws, naming the first one it cannot find.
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

public final class WidgetRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final EmptyView wdigetEmpty;

  private WidgetRefreshRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull XRecyclerView recycler,
      @NonNull EmptyView wdigetEmpty) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recycler = recycler;
    this.wdigetEmpty = wdigetEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root stands in for this field, so it needs no lookup and can never be the missing
      // view; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id wdiget_empty is looked up exactly as spelled in the layout resources; renaming it
      // on only one side breaks this lookup.
      id = R.id.wdiget_empty;
      EmptyView wdigetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wdigetEmpty == null) {
        break missingId;
      }

      return new WidgetRefreshRecyclerviewBinding((ConstraintLayout) rootView, constraintLayout,
          recycler, wdigetEmpty);
    }
    // Only recycler or wdiget_empty can reach this point, because the root itself is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
