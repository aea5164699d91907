/*
 * Wraps the root ConstraintLayout of another row layout together with eight of its child views,
 * exposed as final typed fields. Creation follows one path: inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind checks children one after
 * another and either builds the binding with all of them or throws an exception that names the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class AdapterLuckyBagHistorySendBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind's cast guarantees it really is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are filled once by the constructor and are never null, because bind
   * never reaches construction with a missing view.
   */
  @NonNull
  public final AppCompatImageView ivDiamondImg;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AdaptiveImageView ivNextImg;

  @NonNull
  public final AppCompatTextView tvBomb;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvReceive;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private AdapterLuckyBagHistorySendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDiamondImg, @NonNull AppCompatImageView ivLeft,
      @NonNull AdaptiveImageView ivNextImg, @NonNull AppCompatTextView tvBomb,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvReceive,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivDiamondImg = ivDiamondImg;
    this.ivLeft = ivLeft;
    this.ivNextImg = ivNextImg;
    this.tvBomb = tvBomb;
    this.tvNum = tvNum;
    this.tvReceive = tvReceive;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckyBagHistorySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagHistorySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // passed; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_history_send, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyBagHistorySendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and any null breaks out of this block with id left at the
    // failing id. If tv_num and tv_state were both absent, the loop stops at tv_num, so only
    // tv_num is reported.
    missingId: {
      id = R.id.iv_diamond_img;
      AppCompatImageView ivDiamondImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondImg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_next_img;
      AdaptiveImageView ivNextImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNextImg == null) {
        break missingId;
      }

      id = R.id.tv_bomb;
      AppCompatTextView tvBomb = ViewBindings.findChildViewById(rootView, id);
      if (tvBomb == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AppCompatTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Cast to ConstraintLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new AdapterLuckyBagHistorySendBinding((ConstraintLayout) rootView, ivDiamondImg,
          ivLeft, ivNextImg, tvBomb, tvNum, tvReceive, tvState, tvTime);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
