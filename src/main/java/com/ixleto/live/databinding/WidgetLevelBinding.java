/*
 * Binds widget_level, whose views are inflated into a given parent. inflate adds them there, and
 * bind then resolves bg, guideline, guideline2 and level under that parent in that order. The
 * binding keeps typed references to them and is built only when all four are present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetLevelBinding implements ViewBinding {
@NonNull private final View rootView;

@NonNull public final ImageView bg;

@NonNull public final Guideline guideline;

@NonNull public final Guideline guideline2;

@NonNull public final TextView level;

private WidgetLevelBinding(@NonNull View rootView, @NonNull ImageView bg,
    @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView level) {
  this.rootView = rootView;
  this.bg = bg;
  this.guideline = guideline;
  this.guideline2 = guideline2;
  this.level = level;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLevelBinding bind(@NonNull View view) {
  // Each step writes this just before its lookup, so after a break it identifies the view that was
  // not found.
  int id;
  missingId: {
    id = R.id.bg;
    ImageView bg = ViewBindings.findChildViewById(view, id);
    if (bg == null) {
      break missingId;
    }

    id = R.id.guideline;
    // findChildViewById searches the descendants of view, not view itself, so a root carrying one
    // of these ids would not match.
    Guideline guideline = ViewBindings.findChildViewById(view, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.guideline2;
    Guideline guideline2 = ViewBindings.findChildViewById(view, id);
    if (guideline2 == null) {
      break missingId;
    }

    id = R.id.level;
    TextView level = ViewBindings.findChildViewById(view, id);
    if (level == null) {
      break missingId;
    }

    return new WidgetLevelBinding(view, bg, guideline, guideline2, level);
  }
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WidgetLevelBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  // @NonNull is not checked at runtime, so this test turns a null parent into an exception that
  // names the argument.
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  inflater.inflate(R.layout.widget_level, parent);
  return bind(parent);
}
}
