/*
 * Binds the activity_greet layout under a ConstraintLayout root: a title bar, an error view, a
 * loading Group with a PAG animation view, a placeholder view and a RecyclerView. inflate creates
 * the tree and delegates to bind. bind resolves all six children in a fixed order and throws as
 * soon as one is missing, so the constructor runs only with every reference present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.ErrorView;

import org.libpag.PAGImageView;

public final class ActivityGreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final PAGImageView loadingPag;

  @NonNull
  public final View placeHolding;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGreetBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull ErrorView errorView, @NonNull Group groupLoading, @NonNull PAGImageView loadingPag,
      @NonNull View placeHolding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.errorView = errorView;
    this.groupLoading = groupLoading;
    this.loadingPag = loadingPag;
    this.placeHolding = placeHolding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id pointing at the
    // failed view. For example, if bv_title and error_view resolve but group_loading does not, the
    // exception names group_loading, and the later lookups are skipped.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_loading;
      // A ConstraintLayout Group is itself a View, so it is found by ID like the other children.
      // If a view with this ID has a different class, the implicit cast in this assignment throws
      // ClassCastException.
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading_pag;
      PAGImageView loadingPag = ViewBindings.findChildViewById(rootView, id);
      if (loadingPag == null) {
        break missingId;
      }

      id = R.id.place_holding;
      View placeHolding = ViewBindings.findChildViewById(rootView, id);
      if (placeHolding == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGreetBinding((ConstraintLayout) rootView, bvTitle, errorView, groupLoading,
          loadingPag, placeHolding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
