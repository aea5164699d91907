/*
 * Wraps the adapter_super_host_go_to layout, which exposes no child views, only its LinearLayout
 * root. bind checks the root for null and casts it, so no id lookups take place.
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

public final class AdapterSuperHostGoToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterSuperHostGoToBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuperHostGoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuperHostGoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView that follows attaches it when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_super_host_go_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuperHostGoToBinding bind(@NonNull View rootView) {
    // The only failure check here, since there are no children to resolve. A root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterSuperHostGoToBinding((LinearLayout) rootView);
  }
}
