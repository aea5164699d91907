/*
 * Wraps the widget_item_error_full layout, whose root must be a RelativeLayout and which exposes
 * no child fields. inflate creates a detached root and optionally adds it to a parent, and bind
 * checks that root for null and casts it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class WidgetItemErrorFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetItemErrorFullBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemErrorFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemErrorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.widget_item_error_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemErrorFullBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast are the only validation; a
    // non-RelativeLayout root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetItemErrorFullBinding((RelativeLayout) rootView);
  }
}
