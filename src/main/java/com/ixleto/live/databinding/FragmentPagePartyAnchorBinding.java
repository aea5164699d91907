/*
 * Wraps the fragment_page_party_anchor layout, whose single exposed view is the root itself. The
 * inflate methods load the layout and pass its root to bind. bind casts that root to FrameLayout
 * and stores it twice.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class FragmentPagePartyAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private FragmentPagePartyAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagePartyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagePartyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because it receives addView directly.
    View root = inflater.inflate(R.layout.fragment_page_party_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagePartyAnchorBinding bind(@NonNull View rootView) {
    // No child lookup is made here, so this explicit check is the only early failure; its message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment and getRoot() return the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new FragmentPagePartyAnchorBinding((FrameLayout) rootView, flFragment);
  }
}
