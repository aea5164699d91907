/*
 * Binds the single image view of the live_item_drag layout. inflate inflates the layout and passes
 * the root to bind. bind looks up the image by id and throws with its resource name when the image
 * is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * The layout is the cover image in a FrameLayout (DragAdapter inflates the same layout).
 */
public final class LiveItemDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private LiveItemDragBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. The inflater is told not to attach,
   * so bind receives the inflated root.
   */
  @NonNull
  public static LiveItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, there is no labeled block. The lookup and the throw happen inline.
   */
  @NonNull
  public static LiveItemDragBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    // findChildViewById only searches the root's children, so a root carrying the image id itself
    // would not satisfy this lookup.
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs only after the image was found, so a root of another type throws
    // ClassCastException here.
    return new LiveItemDragBinding((FrameLayout) rootView, image);
  }
}
