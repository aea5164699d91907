/*
 * Wraps the not-hava layout, whose only bound view is its ConstraintLayout root. No child is
 * looked up, so bind only checks and casts the view it is given.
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

public final class LiveMessageNotHavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveMessageNotHavaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageNotHavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageNotHavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_message_not_hava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageNotHavaBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names rootView when a caller breaks the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with a ClassCastException.
    return new LiveMessageNotHavaBinding((ConstraintLayout) rootView);
  }
}
