/*
 * Binds activity_my_withdraw_detail to a holder with eight required child views, one of them a
 * RecyclerView. inflate builds the tree and hands its root to bind, which finds each child by id
 * and constructs the holder only when all eight are present. The first missing child raises a
 * NullPointerException naming its id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityMyWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final Group groupAdd;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Only located here; this holder sets no adapter or layout manager, and a RecyclerView without a
   * layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSelectWithdraw;

  @NonNull
  public final View viewAddWithdraw;

  private ActivityMyWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull Group groupAdd, @NonNull AppCompatImageView ivAdd,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAttention,
      @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvSelectWithdraw,
      @NonNull View viewAddWithdraw) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.groupAdd = groupAdd;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.tvAttention = tvAttention;
    this.tvRule = tvRule;
    this.tvSelectWithdraw = tvSelectWithdraw;
    this.viewAddWithdraw = viewAddWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container LayoutParams are built for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. parent,
    // when given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_my_withdraw_detail, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any failed check skips the constructor and leaves id at the failing id. For example, if the
    // list is absent, id is R.id.recyclerView when control reaches the message below.
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      AppCompatTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_select_withdraw;
      AppCompatTextView tvSelectWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWithdraw == null) {
        break missingId;
      }

      id = R.id.view_add_withdraw;
      View viewAddWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewAddWithdraw == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityMyWithdrawDetailBinding((ConstraintLayout) rootView, bvTitle, groupAdd,
          ivAdd, recyclerView, tvAttention, tvRule, tvSelectWithdraw, viewAddWithdraw);
    }
    // The message carries the resource name rather than the raw integer, for example a name ending
    // in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
