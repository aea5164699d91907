/*
 * Binds the popup_backpack_details layout: a ConstraintLayout root with an icon image, a
 * placeHolding view and three text views for title, context and time. Callers get an instance from
 * either inflate overload, which create the tree, or from bind on an already-inflated root. bind
 * looks up each child in declaration order and stops at the first one that is absent, so only that
 * one id is reported even when several are missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupBackpackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShadowIcon;

  @NonNull
  public final View placeHolding;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopupBackpackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShadowIcon, @NonNull View placeHolding, @NonNull TextView tvContext,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShadowIcon = ivShadowIcon;
    this.placeHolding = placeHolding;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_backpack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackpackDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.iv_shadow_icon;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id; the null check turns that into the break.
      ImageView ivShadowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowIcon == null) {
        break missingId;
      }

      id = R.id.place_holding;
      // Typed as plain View, so any widget class carrying this id satisfies the lookup.
      View placeHolding = ViewBindings.findChildViewById(rootView, id);
      if (placeHolding == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupBackpackDetailsBinding((ConstraintLayout) rootView, ivShadowIcon,
          placeHolding, tvContext, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
