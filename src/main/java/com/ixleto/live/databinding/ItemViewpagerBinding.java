/*
 * Wraps the item_viewpager layout, whose root view is itself a DragPhotoView. The binding
 * therefore has no child fields, and bind only checks and casts that root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;
import com.ixleto.live.utils.photo.DragPhotoView;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final DragPhotoView rootView;

  private ItemViewpagerBinding(@NonNull DragPhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DragPhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the new root and not parent. Attaching,
    // when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the argument's name, since no child lookup follows
    // that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DragPhotoView.
    return new ItemViewpagerBinding((DragPhotoView) rootView);
  }
}
