/*
 * Holds the image view, the linear layout, the nested scroll view and the two text views of the
 * widget_super_host_upgrade_illustrate layout beneath its ConstraintLayout root. Callers either
 * inflate through this class, which creates the root, optionally adds it to a parent and binds it,
 * or pass an already inflated root to bind. bind checks the five children in order and reports
 * only the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetSuperHostUpgradeIllustrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Lookups match by id at any depth beneath the root, so this binding does not depend on whether
   * ll_center sits inside this scroll view.
   */
  @NonNull
  public final NestedScrollView nsvCenter;

  /**
   * The congratulations binding uses the same id name, but the lookup is scoped to this root, so
   * each binding gets its own view.
   */
  @NonNull
  public final TextView sbNext;

  @NonNull
  public final TextView tvTitle;

  private WidgetSuperHostUpgradeIllustrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull LinearLayout llCenter,
      @NonNull NestedScrollView nsvCenter, @NonNull TextView sbNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.llCenter = llCenter;
    this.nsvCenter = nsvCenter;
    this.sbNext = sbNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperHostUpgradeIllustrateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuperHostUpgradeIllustrateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root, which bind needs, while
    // passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.widget_super_host_upgrade_illustrate, parent, false);
    if (attachToParent) {
      // A null parent reaches this line only when a caller passes attachToParent as true without
      // one, and then the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuperHostUpgradeIllustrateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.nsv_center;
      NestedScrollView nsvCenter = ViewBindings.findChildViewById(rootView, id);
      if (nsvCenter == null) {
        break missingId;
      }

      id = R.id.sb_next;
      TextView sbNext = ViewBindings.findChildViewById(rootView, id);
      if (sbNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all five lookups have succeeded; the cast fails if bind was given a root
      // other than a ConstraintLayout.
      return new WidgetSuperHostUpgradeIllustrateBinding((ConstraintLayout) rootView, ivCenter,
          llCenter, nsvCenter, sbNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
