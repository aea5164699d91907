/*
 * Wraps the root ConstraintLayout of layout widget_team_pk_host_label. The binding holds no child
 * views, so bind needs no lookups and only checks and casts the root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class WidgetTeamPkHostLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetTeamPkHostLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkHostLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkHostLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_team_pk_host_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkHostLabelBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a named exception
    // for a null root instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetTeamPkHostLabelBinding((ConstraintLayout) rootView);
  }
}
