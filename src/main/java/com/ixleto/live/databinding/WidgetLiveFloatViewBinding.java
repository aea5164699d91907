/*
 * Binds widget_live_float_view, whose ConstraintLayout root holds a plain View (chick_layout), a
 * PAGView (float_pag) and a MarqueeLabelView (float_text). inflate creates the root without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing id. Otherwise it
 * wraps them together with the cast root.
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
import com.ixleto.live.widget.tv.MarqueeLabelView;

import org.libpag.PAGView;

public final class WidgetLiveFloatViewBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootView;

/**
 * Typed only as View, so callers get no subclass methods without casting.
 */
@NonNull public final View chickLayout;

@NonNull public final PAGView floatPag;

@NonNull public final MarqueeLabelView floatText;

private WidgetLiveFloatViewBinding(@NonNull ConstraintLayout rootView,
    @NonNull View chickLayout, @NonNull PAGView floatPag, @NonNull MarqueeLabelView floatText) {
  this.rootView = rootView;
  this.chickLayout = chickLayout;
  this.floatPag = floatPag;
  this.floatText = floatText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static WidgetLiveFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static WidgetLiveFloatViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only informs layout params here; attaching is left to the check below.
  View root = inflater.inflate(R.layout.widget_live_float_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetLiveFloatViewBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.chick_layout;
    View chickLayout = ViewBindings.findChildViewById(rootView, id);
    if (chickLayout == null) {
      break missingId;
    }

    id = R.id.float_pag;
    PAGView floatPag = ViewBindings.findChildViewById(rootView, id);
    if (floatPag == null) {
      break missingId;
    }

    id = R.id.float_text;
    MarqueeLabelView floatText = ViewBindings.findChildViewById(rootView, id);
    if (floatText == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout to match getRoot's return type; any other root type
    // makes the cast throw.
    return new WidgetLiveFloatViewBinding((ConstraintLayout) rootView, chickLayout, floatPag,
        floatText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
