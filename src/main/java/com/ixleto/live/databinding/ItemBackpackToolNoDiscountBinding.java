/*
 * Holds typed references to the three child views of the item_backpack_tool_no_discount layout.
 * inflate loads the layout and passes the root to bind. bind returns a binding only if all three
 * children are found by ID, and otherwise throws naming the first one that is missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemBackpackToolNoDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, with views that were all found.
   */
  private ItemBackpackToolNoDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackToolNoDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackToolNoDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attaching is requested, addView does it and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backpack_tool_no_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackToolNoDiscountBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched at each step, so if ic_image is missing the break leaves id
    // as R.id.ic_image and tv_name is not looked up.
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBackpackToolNoDiscountBinding((ConstraintLayout) rootView, consTitle, icImage,
          tvName);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
