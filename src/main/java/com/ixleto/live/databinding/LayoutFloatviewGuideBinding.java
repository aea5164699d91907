/*
 * Holds the inflated layout_floatview_guide tree, whose root is a FloatGuideContainer, plus typed
 * references to two ImageView children and one ShapeTextView child. The inflate overloads hand the
 * new tree to bind, which can also wrap a tree inflated elsewhere. bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.guide.FloatGuideContainer;

public final class LayoutFloatviewGuideBinding implements ViewBinding {
  @NonNull
  private final FloatGuideContainer rootView;

  @NonNull
  public final ImageView ivHandGuide;

  @NonNull
  public final ImageView ivHandGuideFloat;

  @NonNull
  public final ShapeTextView tvHandGuide;

  /**
   * Private, so instances only come out of bind once every child has been resolved.
   */
  private LayoutFloatviewGuideBinding(@NonNull FloatGuideContainer rootView,
      @NonNull ImageView ivHandGuide, @NonNull ImageView ivHandGuideFloat,
      @NonNull ShapeTextView tvHandGuide) {
    this.rootView = rootView;
    this.ivHandGuide = ivHandGuide;
    this.ivHandGuideFloat = ivHandGuideFloat;
    this.tvHandGuide = tvHandGuide;
  }

  @Override
  @NonNull
  public FloatGuideContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView call, so it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floatview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewGuideBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id still set to its own id. For example, if iv_hand_guide is
    // found and iv_hand_guide_float is not, the error names iv_hand_guide_float and tv_hand_guide
    // is never looked up.
    missingId: {
      id = R.id.iv_hand_guide;
      ImageView ivHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivHandGuide == null) {
        break missingId;
      }

      id = R.id.iv_hand_guide_float;
      ImageView ivHandGuideFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivHandGuideFloat == null) {
        break missingId;
      }

      id = R.id.tv_hand_guide;
      ShapeTextView tvHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHandGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FloatGuideContainer.
      return new LayoutFloatviewGuideBinding((FloatGuideContainer) rootView, ivHandGuide,
          ivHandGuideFloat, tvHandGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
