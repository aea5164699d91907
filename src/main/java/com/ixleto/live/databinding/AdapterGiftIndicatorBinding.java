/*
 * Binds the adapter_gift_indicator layout and holds its two required ImageViews. Its root is a
 * LinearLayout, unlike the ConstraintLayout roots of the other bindings in this package. inflate
 * creates the tree and passes it to bind, which throws naming the first missing child.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterGiftIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemInclndicator;

  @NonNull
  public final ImageView itemLongInclndicator;

  private AdapterGiftIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemInclndicator, @NonNull ImageView itemLongInclndicator) {
    this.rootView = rootView;
    this.itemInclndicator = itemInclndicator;
    this.itemLongInclndicator = itemLongInclndicator;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done below via addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_inclndicator;
      ImageView itemInclndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemInclndicator == null) {
        break missingId;
      }

      id = R.id.item_long_inclndicator;
      ImageView itemLongInclndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemLongInclndicator == null) {
        break missingId;
      }

      // Both ImageViews were found, but the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new AdapterGiftIndicatorBinding((LinearLayout) rootView, itemInclndicator,
          itemLongInclndicator);
    }
    // If itemInclndicator's id is missing, id still holds R.id.item_inclndicator, and the long
    // variant is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
