/*
 * Holds typed references to the views of the activity_my_chat_price layout so callers reach them
 * without their own lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by id, stops at the first one that is absent
 * and throws with that id's resource name, and otherwise builds an instance from all of them.
 * Fields never change after construction, and getRoot returns the same root view that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.AnchorLevelView;
import com.ixleto.live.widget.BarView;

public final class ActivityMyChatPriceBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the given
   * view to ConstraintLayout only after all lookups succeed, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ShapeLinearLayout llCallPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvChatPriceTip;

  @NonNull
  public final AnchorLevelView tvLevel;

  @NonNull
  public final AnchorLevelView tvMeLevel;

  @NonNull
  public final AppCompatTextView tvMyLevel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceMin;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view; the arguments are stored as given.
   */
  private ActivityMyChatPriceBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEdit,
      @NonNull ShapeLinearLayout llCallPrice, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvChatPriceTip,
      @NonNull AnchorLevelView tvLevel, @NonNull AnchorLevelView tvMeLevel,
      @NonNull AppCompatTextView tvMyLevel, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceMin) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llCallPrice = llCallPrice;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.tvChatPriceTip = tvChatPriceTip;
    this.tvLevel = tvLevel;
    this.tvMeLevel = tvMeLevel;
    this.tvMyLevel = tvMyLevel;
    this.tvPrice = tvPrice;
    this.tvPriceMin = tvPriceMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout params are made for it, and attaching is done by the explicit
    // addView below before binding.
    View root = inflater.inflate(R.layout.activity_my_chat_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // id of the view that was missing. Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_call_price;
      ShapeLinearLayout llCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chat_price_tip;
      AppCompatTextView tvChatPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AnchorLevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_me_level;
      AnchorLevelView tvMeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLevel == null) {
        break missingId;
      }

      id = R.id.tv_my_level;
      AppCompatTextView tvMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLevel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_min;
      AppCompatTextView tvPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMin == null) {
        break missingId;
      }

      return new ActivityMyChatPriceBinding((ConstraintLayout) rootView, bvTitle, ivBack, ivEdit,
          llCallPrice, llPrice, recyclerView, tvChatPriceTip, tvLevel, tvMeLevel, tvMyLevel, tvPrice,
          tvPriceMin);
    }
    // Example: if the layout lacks iv_edit, the first two lookups pass and the third breaks out
    // with id set to R.id.iv_edit. The message then names that id's full resource name rather than
    // its number, and lookups after the first absent view are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
