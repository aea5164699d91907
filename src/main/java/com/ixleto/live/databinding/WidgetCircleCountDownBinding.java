/*
 * Wraps the single CircleView of the widget_circle_count_down layout. inflate attaches the layout
 * into the given parent and binds that parent, so getRoot returns the caller's container. bind
 * fails with a NullPointerException naming circle_run when that view is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.circle.CircleView;

public final class WidgetCircleCountDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circleRun;

  private WidgetCircleCountDownBinding(@NonNull View rootView, @NonNull CircleView circleRun) {
    this.rootView = rootView;
    this.circleRun = circleRun;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircleCountDownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // With only one lookup, the only ID that can be reported after a break is circle_run.
    missingId: {
      id = R.id.circle_run;
      CircleView circleRun = ViewBindings.findChildViewById(rootView, id);
      if (circleRun == null) {
        break missingId;
      }

      return new WidgetCircleCountDownBinding(rootView, circleRun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCircleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's top-level views become children
    // of parent and bind finds them there.
    inflater.inflate(R.layout.widget_circle_count_down, parent);
    return bind(parent);
  }
}
