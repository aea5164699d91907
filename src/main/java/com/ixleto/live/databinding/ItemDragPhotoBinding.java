/*
 * Wraps an inflated item_drag_photo layout, whose root is a ConstraintLayout, and exposes its
 * image view and PhotoView as final typed fields. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up each child by id and is the only path to the private
 * constructor.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixleto.live.R;

public final class ItemDragPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRealPeople;

  @NonNull
  public final PhotoView widgetDpv;

  private ItemDragPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRealPeople, @NonNull PhotoView widgetDpv) {
    this.rootView = rootView;
    this.ivRealPeople = ivRealPeople;
    this.widgetDpv = widgetDpv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take the parent's layout params while
    // attaching stays under the control of attachToParent; a true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_drag_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_real_people;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.widget_dpv;
      PhotoView widgetDpv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDpv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new ItemDragPhotoBinding((ConstraintLayout) rootView, ivRealPeople, widgetDpv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
