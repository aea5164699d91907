/*
 * Wraps the root ConstraintLayout of layout widget_team_pk_owner_label with no child view fields,
 * so bind does no ID lookups and the binding only hands back the root through getRoot.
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

public final class WidgetTeamPkOwnerLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetTeamPkOwnerLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeamPkOwnerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeamPkOwnerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_team_pk_owner_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeamPkOwnerLabelBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time; this check makes a null root fail at
    // once with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetTeamPkOwnerLabelBinding((ConstraintLayout) rootView);
  }
}
