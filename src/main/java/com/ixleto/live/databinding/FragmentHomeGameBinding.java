/*
 * Inflates the fragment_home_game layout and holds typed references to five required child views,
 * among them a RefreshRecyclerView, an EmptyView and a LoadingView, below a ConstraintLayout root.
 * inflate produces the root and hands it to bind, which checks each id in turn and builds the
 * object through the private constructor only if none is missing; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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
import com.ixleto.live.widget.match_botton.StartLiveView;
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentHomeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StartLiveView openParty;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final View viewTopPleaseHolder;

  @NonNull
  public final EmptyView widgetEmpty;

  @NonNull
  public final LoadingView widgetLoading;

  private FragmentHomeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull StartLiveView openParty, @NonNull RefreshRecyclerView recyclerView,
      @NonNull View viewTopPleaseHolder, @NonNull EmptyView widgetEmpty,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.openParty = openParty;
    this.recyclerView = recyclerView;
    this.viewTopPleaseHolder = viewTopPleaseHolder;
    this.widgetEmpty = widgetEmpty;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself; attaching,
    // when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the return to the error path with id set to that
    // lookup's id; e.g. a layout that has open_party but lacks recyclerView reports recyclerView.
    missingId: {
      id = R.id.open_party;
      StartLiveView openParty = (StartLiveView) ViewBindings.findChildViewById(rootView, id);
      if (openParty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_top_please_holder;
      // No cast is needed here since the field's type is plain View, so a view of any type with
      // this id is accepted.
      View viewTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPleaseHolder == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      EmptyView widgetEmpty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      return new FragmentHomeGameBinding((ConstraintLayout) rootView, openParty, recyclerView,
          viewTopPleaseHolder, widgetEmpty, widgetLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
