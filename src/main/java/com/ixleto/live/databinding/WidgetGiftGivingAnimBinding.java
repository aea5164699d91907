/*
 * Binds the widget_gift_giving_anim layout, rooted at a FrameLayout, to a count text and an image.
 * The layout is inflated as its own root and optionally attached to a parent. bind then checks
 * count_tv before image and throws for the first one absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetGiftGivingAnimBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which bind obtains by casting the view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatImageView image;

  private WidgetGiftGivingAnimBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView countTv, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftGivingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftGivingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it. Attachment is false, so the
    // call returns the new root rather than parent.
    View root = inflater.inflate(R.layout.widget_gift_giving_anim, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws for a missing child, root stays
      // in parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftGivingAnimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only when its children are all present.
      return new WidgetGiftGivingAnimBinding((FrameLayout) rootView, countTv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
