/*
 * Binds the adapter_live_message layout, which exposes no child views by id, only its LinearLayout
 * root. The inflate methods create the tree and pass it to bind. bind throws a
 * NullPointerException with the message "rootView" if given null, and otherwise casts the view and
 * wraps it.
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

public final class AdapterLiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterLiveMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the layout root, not the parent, is returned for bind. The parent only gives the
    // root its LayoutParams.
    View root = inflater.inflate(R.layout.adapter_live_message, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, so a null view fails here
    // instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new AdapterLiveMessageBinding((LinearLayout) rootView);
  }
}
