/*
 * Binds widget_level_simple into an existing parent. inflate adds the layout's views to that
 * parent, and bind resolves iv_level and tv_level beneath it while keeping the parent as root.
 * Both views must be found or bind throws.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetLevelSimpleBinding implements ViewBinding {
@NonNull private final View rootView;

@NonNull public final ImageView ivLevel;

@NonNull public final ShapeTextView tvLevel;

private WidgetLevelSimpleBinding(@NonNull View rootView, @NonNull ImageView ivLevel,
    @NonNull ShapeTextView tvLevel) {
  this.rootView = rootView;
  this.ivLevel = ivLevel;
  this.tvLevel = tvLevel;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WidgetLevelSimpleBinding bind(@NonNull View view) {
  int id;
  missingId: {
    id = R.id.iv_level;
    ImageView ivLevel = ViewBindings.findChildViewById(view, id);
    if (ivLevel == null) {
      break missingId;
    }

    id = R.id.tv_level;
    ShapeTextView tvLevel = ViewBindings.findChildViewById(view, id);
    if (tvLevel == null) {
      break missingId;
    }

    // Reached only when both lookups returned non-null; the view given to bind becomes what
    // getRoot returns.
    return new WidgetLevelSimpleBinding(view, ivLevel, tvLevel);
  }
  // For example, if iv_level is found but tv_level is not, id still equals R.id.tv_level here, so
  // the message reports that name.
  String missingId = view.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WidgetLevelSimpleBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }
  inflater.inflate(R.layout.widget_level_simple, parent);
  return bind(parent);
}
}
