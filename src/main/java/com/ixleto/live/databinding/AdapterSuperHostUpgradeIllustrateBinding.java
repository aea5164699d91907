/*
 * Binds the adapter_super_host_upgrade_illustrate layout, whose LinearLayout root is the only view
 * exposed. Both inflate overloads end in bind, which checks the view for null, casts it and wraps
 * it, so getRoot returns that same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class AdapterSuperHostUpgradeIllustrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterSuperHostUpgradeIllustrateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuperHostUpgradeIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuperHostUpgradeIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it, so attaching depends only on the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_super_host_upgrade_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuperHostUpgradeIllustrateBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException named rootView instead
    // of letting the cast below pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterSuperHostUpgradeIllustrateBinding((LinearLayout) rootView);
  }
}
