/*
 * Exposes the activity_rich_charm layout through typed fields, with a LinearLayout as root. Both
 * inflate overloads inflate that layout and call bind. bind resolves iv_back, iv_please_hodel,
 * iv_what, ll_tab, tab and vp2 beneath the root, in that order. Success yields a binding whose
 * getRoot returns the root as a LinearLayout. The first absent view instead produces a
 * NullPointerException that names its ID.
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

public final class ActivityRichCharmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPleaseHodel;

  @NonNull
  public final ImageView ivWhat;

  /**
   * Typed as ConstraintLayout, so the view with ID ll_tab must be one.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityRichCharmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPleaseHodel, @NonNull ImageView ivWhat,
      @NonNull ConstraintLayout llTab, @NonNull TabLayout tab, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPleaseHodel = ivPleaseHodel;
    this.ivWhat = ivWhat;
    this.llTab = llTab;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. With
   * false, the parent, if any, only shapes the root's layout params.
   */
  @NonNull
  public static ActivityRichCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rich_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichCharmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so later IDs are not searched. If iv_what is missing, id
    // equals R.id.iv_what, and ll_tab, tab and vp2 are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_please_hodel;
      ImageView ivPleaseHodel = ViewBindings.findChildViewById(rootView, id);
      if (ivPleaseHodel == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ActivityRichCharmBinding((LinearLayout) rootView, ivBack, ivPleaseHodel, ivWhat,
          llTab, tab, vp2);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
