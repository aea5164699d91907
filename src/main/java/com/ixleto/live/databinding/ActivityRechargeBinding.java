/*
 * Gives typed access to the views of the activity_recharge layout. inflate builds the tree from
 * that layout and defers to bind, and bind can also wrap a tree inflated by other means. bind
 * looks up ac_iv_back, ac_iv_diamond, ac_ll_title, tab and viewpager2 in that order. All five must
 * exist under the root, and the first missing one ends the search with a NullPointerException that
 * carries its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveImageView acIvBack;

  @NonNull
  public final ImageView acIvDiamond;

  @NonNull
  public final LinearLayout acLlTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveImageView acIvBack, @NonNull ImageView acIvDiamond,
      @NonNull LinearLayout acLlTitle, @NonNull TabLayout tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.acIvBack = acIvBack;
    this.acIvDiamond = acIvDiamond;
    this.acLlTitle = acLlTitle;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ac_iv_back;
      // findChildViewById returns the type inferred from the variable. A view found under the
      // right ID but of a different class therefore throws ClassCastException here, instead of
      // reaching the missing-ID path.
      AdaptiveImageView acIvBack = ViewBindings.findChildViewById(rootView, id);
      if (acIvBack == null) {
        break missingId;
      }

      id = R.id.ac_iv_diamond;
      ImageView acIvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (acIvDiamond == null) {
        break missingId;
      }

      id = R.id.ac_ll_title;
      LinearLayout acLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (acLlTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((ConstraintLayout) rootView, acIvBack, acIvDiamond,
          acLlTitle, tab, viewpager2);
    }
    // id still holds whichever lookup failed, for example R.id.tab when the first three were
    // found, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
