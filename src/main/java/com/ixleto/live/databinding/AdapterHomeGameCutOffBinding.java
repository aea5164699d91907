/*
 * Binds the adapter_home_game_cut_off layout, which has no child views bound by id, so the binding
 * holds only its ConstraintLayout root. bind performs no lookups; it checks the root for null and
 * casts it.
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

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_game_cut_off</code> layout XML file.
 */
public final class AdapterHomeGameCutOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterHomeGameCutOffBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGameCutOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGameCutOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_game_cut_off;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGameCutOffBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new AdapterHomeGameCutOffBinding((ConstraintLayout) rootView);
  }
}
