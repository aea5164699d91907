/*
 * Wraps one inflated adapter_chat_level view tree and exposes its children as typed final fields.
 * Callers either call inflate, which builds the layout and hands the new root to bind, or pass an
 * existing root straight to bind. bind looks up eight required children by ID in a fixed order and
 * builds the binding only once all of them are found. The tv_level child is typed as
 * AnchorLevelView, so the layout must put that widget under that ID.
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
import com.ixleto.live.widget.AnchorLevelView;

public final class AdapterChatLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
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

  @NonNull
  public final AnchorLevelView tvLevel;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvModified;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the one place that creates an instance, and it does so only after every
   * lookup has succeeded.
   */
  private AdapterChatLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDiamond, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llMin, @NonNull AppCompatTextView tvDiamond,
      @NonNull AnchorLevelView tvLevel, @NonNull AppCompatTextView tvMin,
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

  @NonNull
  public static AdapterChatLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build the root's layout params from the parent's type, but
   * always passes false so that attaching happens below and only when asked for.
   */
  @NonNull
  public static AdapterChatLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_level, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterChatLevelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several children are missing only the first is
      // named, for example iv_diamond before ll_level.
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
      AnchorLevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new AdapterChatLevelBinding((ConstraintLayout) rootView, ivDiamond, llLevel, llMin,
          tvDiamond, tvLevel, tvMin, tvModified, view);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
