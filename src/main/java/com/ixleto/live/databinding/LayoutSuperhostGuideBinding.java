/*
 * Binds the superhost-guide layout, whose ConstraintLayout root holds an icon frame, a tip wrapper
 * frame, a gesture image and a tip text view. inflate builds the tree and hands it to bind. bind
 * resolves the four children in a fixed order and fails on the first missing one. It stores the
 * root twice, as rootView and as flSuperhostGuide, so both fields refer to one object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutSuperhostGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Same instance as the one getRoot returns, so changes made through either reference affect a
   * single view.
   */
  @NonNull
  public final ConstraintLayout flSuperhostGuide;

  @NonNull
  public final FrameLayout flSuperhostTipWrapper;

  @NonNull
  public final ImageView ivSuperhostGesture;

  @NonNull
  public final TextView tvSuperhostTip;

  private LayoutSuperhostGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ConstraintLayout flSuperhostGuide,
      @NonNull FrameLayout flSuperhostTipWrapper, @NonNull ImageView ivSuperhostGesture,
      @NonNull TextView tvSuperhostTip) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flSuperhostGuide = flSuperhostGuide;
    this.flSuperhostTipWrapper = flSuperhostTipWrapper;
    this.ivSuperhostGesture = ivSuperhostGesture;
    this.tvSuperhostTip = tvSuperhostTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperhostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperhostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, when non-null, only sets layout params. addView below
    // attaches the tree on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_superhost_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperhostGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id naming that view. With fl_icon present but
    // fl_superhost_tip_wrapper missing, the message names fl_superhost_tip_wrapper, and the
    // gesture and tip ids are never checked.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so this view can never be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // later lookups run.
      ConstraintLayout flSuperhostGuide = (ConstraintLayout) rootView;

      id = R.id.fl_superhost_tip_wrapper;
      FrameLayout flSuperhostTipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flSuperhostTipWrapper == null) {
        break missingId;
      }

      id = R.id.iv_superhost_gesture;
      ImageView ivSuperhostGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperhostGesture == null) {
        break missingId;
      }

      id = R.id.tv_superhost_tip;
      TextView tvSuperhostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperhostTip == null) {
        break missingId;
      }

      return new LayoutSuperhostGuideBinding((ConstraintLayout) rootView, flIcon,
          flSuperhostGuide, flSuperhostTipWrapper, ivSuperhostGesture, tvSuperhostTip);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
