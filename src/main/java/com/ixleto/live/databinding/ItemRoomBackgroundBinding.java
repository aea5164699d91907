/*
 * Binds the item_room_background layout, resolving seven views under a ConstraintLayout root: a
 * title container, two images, a ShapeLinearLayout, a SimpleMarqueeView and two text views.
 * Inflating ends in bind, which looks each view up in a fixed order and stops at the first miss.
 * Only bind calls the private constructor, so every instance carries all seven references.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

public final class ItemRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID inside the root. It is a different object from the root itself.
   */
  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ShapeLinearLayout llTag;

  /**
   * Typed as SimpleMarqueeView rather than TextView, so the view with tv_name must be that class
   * or one of its subclasses.
   */
  @NonNull
  public final SimpleMarqueeView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsering;

  /**
   * The two ImageView arguments and the two TextView arguments each share a type. Keep the order
   * in line with the call in bind, because a swap would still compile.
   */
  private ItemRoomBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage, @NonNull ImageView ivTimeIcon,
      @NonNull ShapeLinearLayout llTag, @NonNull SimpleMarqueeView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUsering) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.icImage = icImage;
    this.ivTimeIcon = ivTimeIcon;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUsering = tvUsering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so these views may
    // sit at any depth. A miss breaks out with id set to that lookup, so a missing tv_time, for
    // example, is reported as id/tv_time.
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

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SimpleMarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all seven views were found.
      id = R.id.tv_usering;
      TextView tvUsering = ViewBindings.findChildViewById(rootView, id);
      if (tvUsering == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout uses a
      // different root class.
      return new ItemRoomBackgroundBinding((ConstraintLayout) rootView, consTitle, icImage,
          ivTimeIcon, llTag, tvName, tvTime, tvUsering);
    }
    // The message carries the full resource name of the first ID that failed, which ties the error
    // back to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
