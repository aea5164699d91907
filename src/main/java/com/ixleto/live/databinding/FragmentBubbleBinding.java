/*
 * Binds the eleven child views of the fragment_bubble layout to fields, among them a
 * SmartRefreshLayout, a RecyclerView, a NestedScrollView, a LoadingView, several TextViews and
 * plain Views. Both inflate overloads create the layout and hand its root to bind. bind finds each
 * view by ID in the order the fields are declared and returns a binding only when all eleven
 * exist. The first absent one ends the search with a NullPointerException naming its resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shapeLlBottom;

  /**
   * Typed as plain View, so callers get no subclass API, and bind accepts any view type under the
   * shape_view ID.
   */
  @NonNull
  public final View shapeView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomPleaseHolder;

  /**
   * Every parameter is non-null because bind calls this only after all eleven lookups succeed.
   */
  private FragmentBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull LoadingView loadingView,
      @NonNull NestedScrollView nesScrollView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shapeLlBottom, @NonNull View shapeView,
      @NonNull SmartRefreshLayout swipe, @NonNull TextView tvContext, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewBottomPleaseHolder) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.loadingView = loadingView;
    this.nesScrollView = nesScrollView;
    this.recyclerView = recyclerView;
    this.shapeLlBottom = shapeLlBottom;
    this.shapeView = shapeView;
    this.swipe = swipe;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottomPleaseHolder = viewBottomPleaseHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only provides layout parameters here. Passing false keeps the returned
    // view the layout root so bind can cast it. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the error code, with id left at
    // the failing view's ID. Lookups search below the root's children at any depth.
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nes_scroll_view;
      NestedScrollView nesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nesScrollView == null) {
        break missingId;
      }

      // The ID here is recyclerView, written exactly as the layout names it, so it must change
      // together with the layout's ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_ll_bottom;
      LinearLayout shapeLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (shapeLlBottom == null) {
        break missingId;
      }

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_please_holder;
      View viewBottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPleaseHolder == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root class throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBubbleBinding((ConstraintLayout) rootView, consBottom, loadingView,
          nesScrollView, recyclerView, shapeLlBottom, shapeView, swipe, tvContext, tvTime, tvTitle,
          viewBottomPleaseHolder);
    }
    // For example, if tv_time is absent the message ends with the full name of tv_time, even when
    // tv_title is also absent, because tv_time is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
