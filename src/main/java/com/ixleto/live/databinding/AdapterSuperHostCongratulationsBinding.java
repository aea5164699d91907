/*
 * Wraps the adapter_super_host_congratulations layout, whose only required child is a
 * SuperHostCongratulationsView. inflate builds the view tree and bind finds that child below the
 * root. bind returns a holder that pairs the child with the LinearLayout root, or throws a
 * NullPointerException that names the missing id.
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
import com.ixleto.live.widget.super_host.SuperHostCongratulationsView;

public final class AdapterSuperHostCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperHostCongratulationsView widgetSuperHost;

  private AdapterSuperHostCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperHostCongratulationsView widgetSuperHost) {
    this.rootView = rootView;
    this.widgetSuperHost = widgetSuperHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuperHostCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuperHostCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind sees this layout's root. attachToParent true then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_super_host_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuperHostCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.widget_super_host;
      // Searches only children of rootView. A view of another class under this id fails the
      // implicit cast with ClassCastException.
      SuperHostCongratulationsView widgetSuperHost = ViewBindings.findChildViewById(rootView, id);
      if (widgetSuperHost == null) {
        break missingId;
      }

      return new AdapterSuperHostCongratulationsBinding((LinearLayout) rootView, widgetSuperHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
