/*
 * Binds a ConstraintLayout-rooted layout that holds six ImageViews. Unlike the merge-style
 * bindings, inflate here creates a fresh root view and optionally adds it to a parent. bind
 * requires that root to be a ConstraintLayout, and a missing one of the six IDs makes it throw a
 * NullPointerException naming that ID.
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

public final class WidgetLiveListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewHead1;

  @NonNull
  public final ImageView viewHead2;

  @NonNull
  public final ImageView viewHead3;

  @NonNull
  public final ImageView viewHead4;

  @NonNull
  public final ImageView viewHead5;

  @NonNull
  public final ImageView viewHead6;

  private WidgetLiveListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewHead1, @NonNull ImageView viewHead2, @NonNull ImageView viewHead3,
      @NonNull ImageView viewHead4, @NonNull ImageView viewHead5, @NonNull ImageView viewHead6) {
    this.rootView = rootView;
    this.viewHead1 = viewHead1;
    this.viewHead2 = viewHead2;
    this.viewHead3 = viewHead3;
    this.viewHead4 = viewHead4;
    this.viewHead5 = viewHead5;
    this.viewHead6 = viewHead6;
  }

  /**
   * Narrows the return type to ConstraintLayout, which bind guarantees by casting the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root instead of parent;
    // a parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.widget_live_list_head, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveListHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks view_head_1 through view_head_6 in order and stops at the first missing one, leaving
    // id set to it.
    missingId: {
      id = R.id.view_head_1;
      ImageView viewHead1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead1 == null) {
        break missingId;
      }

      id = R.id.view_head_2;
      ImageView viewHead2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead2 == null) {
        break missingId;
      }

      id = R.id.view_head_3;
      ImageView viewHead3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead3 == null) {
        break missingId;
      }

      id = R.id.view_head_4;
      ImageView viewHead4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead4 == null) {
        break missingId;
      }

      id = R.id.view_head_5;
      ImageView viewHead5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead5 == null) {
        break missingId;
      }

      id = R.id.view_head_6;
      ImageView viewHead6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all six lookups have succeeded.
      return new WidgetLiveListHeadBinding((ConstraintLayout) rootView, viewHead1, viewHead2,
          viewHead3, viewHead4, viewHead5, viewHead6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
