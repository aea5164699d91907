/*
 * Binds the adapter_team_pk_theme_item layout: a LinearLayout root holding one TextView with id
 * tv_theme. Both inflate overloads end in bind, which finds that view and wraps it with the root.
 * If it is not found, binding throws a NullPointerException naming it.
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

import com.ixleto.live.R;

public final class AdapterTeamPkThemeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTheme;

  private AdapterTeamPkThemeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamPkThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamPkThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent; it is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_team_pk_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamPkThemeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tv_theme is found, so a root of another type
      // throws ClassCastException at this point.
      return new AdapterTeamPkThemeItemBinding((LinearLayout) rootView, tvTheme);
    }
    // Reached only through the break, with id still holding R.id.tv_theme; getResourceName gives
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
