/*
 * Binds the item_days layout, whose root is a LinearLayout, to its single days_tv text view.
 * inflate passes the inflated root to bind, which builds the binding if days_tv is found and
 * otherwise throws with that id named.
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

import com.ixleto.live.R;

public final class ItemDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView daysTv;

  private ItemDaysBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView daysTv) {
    this.rootView = rootView;
    this.daysTv = daysTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the item root; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaysBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.days_tv;
      AppCompatTextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDaysBinding((LinearLayout) rootView, daysTv);
    }
    // Reached only when days_tv is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
