/*
 * Binds the widget_task_progress layout, inflated straight into a caller-given parent, to its
 * progress_cl ConstraintLayout and its scroll_view HorizontalScrollView. Because inflate adds the
 * views to parent and binds against parent, getRoot returns that same parent. bind finds
 * progress_cl first, then scroll_view, and throws a NullPointerException that names the first id
 * it cannot find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetTaskProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout progressCl;

  @NonNull
  public final HorizontalScrollView scrollView;

  private WidgetTaskProgressBinding(@NonNull View rootView,
      @NonNull ConstraintLayout progressCl, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.progressCl = progressCl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is dropped because it is parent, which now holds the inflated
    // views and is the view bind searches.
    inflater.inflate(R.layout.widget_task_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTaskProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a missing scroll_view leaves id at
    // R.id.scroll_view, and the message names it even though progress_cl was found.
    missingId: {
      id = R.id.progress_cl;
      ConstraintLayout progressCl = ViewBindings.findChildViewById(rootView, id);
      if (progressCl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new WidgetTaskProgressBinding(rootView, progressCl, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
