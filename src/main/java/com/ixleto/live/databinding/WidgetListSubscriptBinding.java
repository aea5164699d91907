/*
 * Binds widget_list_subscript, whose LinearLayout root holds a RoomRectView with id
 * room_rect_view. Both inflate overloads create the root and pass it to bind, which casts it and
 * finds the child. Attaching to a parent is optional and is done by hand after inflation.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.RoomRectView;

public final class WidgetListSubscriptBinding implements ViewBinding {
@NonNull private final LinearLayout rootView;

@NonNull public final RoomRectView roomRectView;

private WidgetListSubscriptBinding(@NonNull LinearLayout rootView,
    @NonNull RoomRectView roomRectView) {
  this.rootView = rootView;
  this.roomRectView = roomRectView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static WidgetListSubscriptBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root is inflated detached and without parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static WidgetListSubscriptBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // A given parent only supplies layout params here. attachToParent alone decides whether addView
  // runs, and when it is true parent must be non-null.
  View root = inflater.inflate(R.layout.widget_list_subscript, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetListSubscriptBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.room_rect_view;
    RoomRectView roomRectView = ViewBindings.findChildViewById(rootView, id);
    if (roomRectView == null) {
      break missingId;
    }

    // The view passed to bind must be a LinearLayout, or the cast throws ClassCastException.
    return new WidgetListSubscriptBinding((LinearLayout) rootView, roomRectView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
