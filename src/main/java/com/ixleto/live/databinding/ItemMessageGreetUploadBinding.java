/*
 * Binds the item_message_greet_upload layout: an image, two text views and a plain View, under a
 * ShapeConstraintLayout root. Inflating ends in bind, which checks each child in order and throws
 * on the first one it cannot find. Instances come only from bind, so all four child fields are
 * always set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class ItemMessageGreetUploadBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHi;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * This child is typed as plain View, so whatever widget carries the ID in the layout satisfies
   * it and no narrower type is assumed.
   */
  @NonNull
  public final View view;

  private ItemMessageGreetUploadBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivHi, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.ivHi = ivHi;
    this.tvMessage = tvMessage;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGreetUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout params.
    // The caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGreetUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params here. The attach step below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_greet_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGreetUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks to the throw with id naming the failed view. If only the plain view with ID
    // R.id.view is missing, the first three lookups pass and the message ends with id/view.
    missingId: {
      id = R.id.iv_hi;
      AppCompatImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, a found child is accepted whatever widget class it is.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, which throws ClassCastException if the layout's
      // root uses another class.
      return new ItemMessageGreetUploadBinding((ShapeConstraintLayout) rootView, ivHi, tvMessage,
          tvNum, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
