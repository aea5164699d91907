/*
 * Wraps a layout made of a single AppCompatTextView that is also its root. No children are looked
 * up: bind rejects null, casts the view and returns the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class LayoutNoticeMarqueenItemTextBinding implements ViewBinding {
  /**
   * The text view is both the root and the only view, reached through getRoot.
   */
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutNoticeMarqueenItemTextBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeMarqueenItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeMarqueenItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view itself rather than the parent; any parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_notice_marqueen_item_text, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeMarqueenItemTextBinding bind(@NonNull View rootView) {
    // Guards against a null view at runtime despite the annotation, failing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppCompatTextView fails here with ClassCastException.
    return new LayoutNoticeMarqueenItemTextBinding((AppCompatTextView) rootView);
  }
}
