/*
 * Binds activity_party, which has a ConstraintLayout root, two FrameLayouts, two ImageViews and an
 * included section bound through LayoutPartyBgBinding into its own nested holder. bind looks up
 * the five children by id in order and throws a NullPointerException naming the first missing one.
 * A holder is returned only when all five are found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ActivityPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the included section's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutPartyBgBinding bg2;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg3;

  private ActivityPartyBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutPartyBgBinding bg2,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flContent, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg3) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.flBg = flBg;
    this.flContent = flContent;
    this.ivBg1 = ivBg1;
    this.ivBg3 = ivBg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only supplies the LayoutParams
    // type.
    View root = inflater.inflate(R.layout.activity_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bg2;
      // Found as a plain View because it is passed on to LayoutPartyBgBinding.bind instead of
      // being stored directly.
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown inside this call leaves bind
      // directly, without the missing-id message below.
      LayoutPartyBgBinding binding_bg2 = LayoutPartyBgBinding.bind(bg2);

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      // Stores the nested holder, not the bg2 view itself.
      return new ActivityPartyBinding((ConstraintLayout) rootView, binding_bg2, flBg, flContent,
          ivBg1, ivBg3);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
