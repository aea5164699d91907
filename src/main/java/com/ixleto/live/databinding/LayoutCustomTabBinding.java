/*
 * Holds the text and underline views of a custom tab item whose root is a LinearLayout. A binding
 * comes from either inflate overload or from bind on an existing view. bind finds both required
 * children and throws an exception that names the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final ShapeView vCustomLine;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomText,
      @NonNull ShapeView vCustomLine) {
    this.rootView = rootView;
    this.tvCustomText = tvCustomText;
    this.vCustomLine = vCustomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params from parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_custom_text is checked first, so if both views are missing, the error names
      // tv_custom_text.
      id = R.id.tv_custom_text;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.v_custom_line;
      ShapeView vCustomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCustomLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new LayoutCustomTabBinding((LinearLayout) rootView, tvCustomText, vCustomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
