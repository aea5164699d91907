/*
 * Wraps the dialog_special_award layout, which exposes no child views, so the binding holds only
 * the root returned by getRoot; inflate builds the tree and passes it to bind.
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

public final class DialogSpecialAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSpecialAwardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attachment happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_special_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialAwardBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only null guard; a root of another class fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSpecialAwardBinding((ConstraintLayout) rootView);
  }
}
