/*
 * Binds a bar layout made of a back button, two right-hand images and two text views, all
 * required. bind finds each one under the root in order and throws a NullPointerException naming
 * the first one missing. inflate adds the layout's views into the given parent and then binds
 * parent, which getRoot returns.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class WidgetBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AdaptiveImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTitle;

  private WidgetBarBinding(@NonNull View rootView, @NonNull AdaptiveImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight2, @NonNull TextView tvCenter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.tvCenter = tvCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the five checks below skips the constructor call and lands on the error
    // path, with id set to the failing lookup.
    missingId: {
      id = R.id.iv_back;
      AdaptiveImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The id is iv_right_2 while the field is ivRight2. The lookup uses the resource id, so
      // renaming the field alone does not change which view is found.
      id = R.id.iv_right_2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five references were checked non-null above, which keeps the @NonNull promise on every
      // public field.
      return new WidgetBarBinding(rootView, ivBack, ivRight, ivRight2, tvCenter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before the inflater adds anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_bar, parent);
    // parent becomes the binding's root, so callers get their own container back from getRoot.
    return bind(parent);
  }
}
