/*
 * Binds the widget_interaction layout's image view and its enclosing linear layout to typed
 * fields. inflate expands the layout directly into the given parent and passes that parent to
 * bind. bind looks up iv_image and then ll_image, and builds the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetInteractionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  private WidgetInteractionBinding(@NonNull View rootView, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, and parent itself is then bound as rootView,
    // so getRoot returns the caller's container.
    inflater.inflate(R.layout.widget_interaction, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      return new WidgetInteractionBinding(rootView, ivImage, llImage);
    }
    // Reached only by a break, with id still set to the failed lookup; for example it holds
    // R.id.ll_image when the image view exists but the linear layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
