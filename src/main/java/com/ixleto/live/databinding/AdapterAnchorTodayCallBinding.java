/*
 * Inflates or binds the adapter_anchor_today_call layout, whose root is a LinearLayout, and
 * exposes its three text views as final fields. Both inflate overloads lead into bind, which looks
 * up each view by ID. If all are found it builds the binding through the private constructor; if
 * any is absent it throws.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class AdapterAnchorTodayCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView anchorItemCurrent;

  @NonNull
  public final AppCompatTextView anchorItemName;

  @NonNull
  public final ShapeTextView anchorItemNext;

  private AdapterAnchorTodayCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView anchorItemCurrent, @NonNull AppCompatTextView anchorItemName,
      @NonNull ShapeTextView anchorItemNext) {
    this.rootView = rootView;
    this.anchorItemCurrent = anchorItemCurrent;
    this.anchorItemName = anchorItemName;
    this.anchorItemNext = anchorItemNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnchorTodayCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnchorTodayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // returned view the inflated root itself. Attaching happens separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_anchor_today_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnchorTodayCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after an early break id names the first
    // view that could not be found. The lookups run in field order.
    missingId: {
      id = R.id.anchor_item_current;
      AppCompatTextView anchorItemCurrent = ViewBindings.findChildViewById(rootView, id);
      if (anchorItemCurrent == null) {
        break missingId;
      }

      id = R.id.anchor_item_name;
      AppCompatTextView anchorItemName = ViewBindings.findChildViewById(rootView, id);
      if (anchorItemName == null) {
        break missingId;
      }

      id = R.id.anchor_item_next;
      ShapeTextView anchorItemNext = ViewBindings.findChildViewById(rootView, id);
      if (anchorItemNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new AdapterAnchorTodayCallBinding((LinearLayout) rootView, anchorItemCurrent,
          anchorItemName, anchorItemNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
