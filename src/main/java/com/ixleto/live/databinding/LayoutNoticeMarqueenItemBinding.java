/*
 * Wraps a layout whose root is itself an AutoMoveTextView, so there are no child lookups. bind
 * only checks for null and casts, and both inflate overloads end there.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;
import com.ixleto.live.widget.marqueen.AutoMoveTextView;

public final class LayoutNoticeMarqueenItemBinding implements ViewBinding {
  @NonNull
  private final AutoMoveTextView rootView;

  private LayoutNoticeMarqueenItemBinding(@NonNull AutoMoveTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoMoveTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeMarqueenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeMarqueenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the AutoMoveTextView root; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notice_marqueen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeMarqueenItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AutoMoveTextView.
    return new LayoutNoticeMarqueenItemBinding((AutoMoveTextView) rootView);
  }
}
