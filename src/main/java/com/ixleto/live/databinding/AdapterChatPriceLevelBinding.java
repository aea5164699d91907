/*
 * Holds the views of an inflated adapter_chat_price_level tree as typed final fields. inflate
 * creates the layout, optionally attaches it to a parent, then defers to bind. bind finds eight
 * required children by ID in a set order and either returns a complete binding or throws for the
 * first child it cannot find. The children's IDs match those of the chat level binding, but here
 * tv_level is a plain AppCompatTextView.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterChatPriceLevelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final AppCompatTextView tvDiamond;

  /**
   * Typed as AppCompatTextView, so the layout's tv_level must be a text view or a subclass of one.
   */
  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvModified;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only when every child lookup has returned non-null.
   */
  private AdapterChatPriceLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDiamond, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llMin, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvMin,
      @NonNull AppCompatTextView tvModified, @NonNull View view) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.llLevel = llLevel;
    this.llMin = llMin;
    this.tvDiamond = tvDiamond;
    this.tvLevel = tvLevel;
    this.tvMin = tvMin;
    this.tvModified = tvModified;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until it is added to one.
   */
  @NonNull
  public static AdapterChatPriceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatPriceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent serves only to build layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.adapter_chat_price_level, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight children are required; there is no optional view and no fallback when one is absent.
   */
  @NonNull
  public static AdapterChatPriceLevelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The ID is assigned before each lookup so that a break at any step leaves the failing ID in
      // id.
      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_modified;
      AppCompatTextView tvModified = ViewBindings.findChildViewById(rootView, id);
      if (tvModified == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is checked only here, after all eight lookups, so
      // a missing child is reported before a wrong root type.
      return new AdapterChatPriceLevelBinding((ConstraintLayout) rootView, ivDiamond, llLevel,
          llMin, tvDiamond, tvLevel, tvMin, tvModified, view);
    }
    // Builds the message from the resource name of the last ID tried, the one whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
