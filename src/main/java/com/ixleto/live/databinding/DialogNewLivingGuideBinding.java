/*
 * Wraps the dialog_new_living_guide layout and holds typed references to its close image, its left
 * and right AdaptiveImageView images, and its BannerViewPager. Either inflate overload builds the
 * layout and passes its root to bind, and bind finds each required child by ID and creates the
 * binding. Callers can also call bind directly on a view that is already inflated. All references
 * are final, so a binding stays tied to the views that were present when it was built.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogNewLivingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AdaptiveImageView ivLeft;

  @NonNull
  public final AdaptiveImageView ivRight;

  @NonNull
  public final BannerViewPager levelBanner;

  private DialogNewLivingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AdaptiveImageView ivLeft,
      @NonNull AdaptiveImageView ivRight, @NonNull BannerViewPager levelBanner) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.levelBanner = levelBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLivingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLivingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way the call returns the layout root rather
    // than the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_new_living_guide, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLivingGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in a fixed order: iv_close, iv_left, iv_right, then level_banner.
    // Because id always holds the ID being checked, the error after the block names the first view
    // that is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AdaptiveImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AdaptiveImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.level_banner;
      BannerViewPager levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so any other root type throws
      // ClassCastException even when every child is found.
      return new DialogNewLivingGuideBinding((ConstraintLayout) rootView, ivClose, ivLeft, ivRight,
          levelBanner);
    }
    // For example, if iv_close and iv_left exist but iv_right does not, the break leaves id at
    // R.id.iv_right. The message then names that resource, and level_banner is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
