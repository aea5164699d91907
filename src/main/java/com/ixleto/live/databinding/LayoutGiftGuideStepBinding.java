/*
 * Holds the inflated layout_gift_guide_step tree and exposes only its ConstraintLayout root, so
 * bind needs no child lookups and only checks and casts the root. Both inflate overloads finish in
 * bind.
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

public final class LayoutGiftGuideStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGiftGuideStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; adding to it is done separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftGuideStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new LayoutGiftGuideStepBinding((ConstraintLayout) rootView);
  }
}
