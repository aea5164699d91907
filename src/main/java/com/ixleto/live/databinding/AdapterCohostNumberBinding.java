/*
 * Binds an adapter_cohost_number item with a RelativeLayout root and two children: a plain View
 * under selected_view and a TextView under tv_theme. inflate builds the layout and calls bind,
 * which checks both IDs in order and throws for the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterCohostNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private; bind creates an instance only after both lookups succeed.
   */
  private AdapterCohostNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull View selectedView, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCohostNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCohostNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params, and attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.adapter_cohost_number, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCohostNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // selected_view is checked first, so if both children are missing only selected_view is
      // named.
      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AdapterCohostNumberBinding((RelativeLayout) rootView, selectedView, tvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
