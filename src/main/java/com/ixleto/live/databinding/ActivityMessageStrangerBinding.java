/*
 * Wraps the activity_message_stranger layout, whose root is a FrameLayout. The inflate overloads
 * create the tree and pass its root to bind. bind does no child lookups: it casts the root and
 * stores it in both rootView and flFragment.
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

public final class ActivityMessageStrangerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private ActivityMessageStrangerBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMessageStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root. A non-null parent is needed when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_message_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageStrangerBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is just "rootView", before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root itself, not a descendant, so it and getRoot return the same
    // FrameLayout. A root of any other type fails here with ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new ActivityMessageStrangerBinding((FrameLayout) rootView, flFragment);
  }
}
