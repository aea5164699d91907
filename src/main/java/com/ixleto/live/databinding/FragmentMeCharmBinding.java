/*
 * Inflates the fragment_me_charm layout and holds typed references to its root ConstraintLayout
 * and 21 child views, so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind, which is also the entry point when the view tree already exists. bind
 * looks up every child by ID in a fixed order and calls the private constructor only after all of
 * them are found, so a returned instance never has a null field. A missing view stops binding with
 * a NullPointerException that names the missing resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.refresh.ErrorView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances are immutable: every field is final and is assigned once in the constructor. The only
 * way to obtain one is through inflate or bind.
 */
public final class FragmentMeCharmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDetail;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ShapeImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AdaptiveImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AdaptiveImageView ivRight;

  @NonNull
  public final BannerViewPager levelBanner;

  @NonNull
  public final TouchRecyclerView levelRecycler;

  @NonNull
  public final NestedScrollView llBottom;

  @NonNull
  public final ShapeLinearLayout llDressUp;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConsumption;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelEnd;

  @NonNull
  public final AppCompatTextView tvLevelStart;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks.
   */
  private FragmentMeCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDetail, @NonNull ErrorView errorView,
      @NonNull ShapeImageView ivBack, @NonNull AppCompatImageView ivCharm,
      @NonNull AppCompatImageView ivDiamond, @NonNull AdaptiveImageView ivLeft,
      @NonNull AppCompatImageView ivLevel, @NonNull AdaptiveImageView ivRight,
      @NonNull BannerViewPager levelBanner, @NonNull TouchRecyclerView levelRecycler,
      @NonNull NestedScrollView llBottom, @NonNull ShapeLinearLayout llDressUp,
      @NonNull LoadingView loadingView, @NonNull ProgressBar progressBar,
      @NonNull ShapeRecyclerView recyclerView, @NonNull AppCompatTextView tvConsumption,
      @NonNull AppCompatTextView tvDiamond, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLevelEnd, @NonNull AppCompatTextView tvLevelStart,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.consDetail = consDetail;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivCharm = ivCharm;
    this.ivDiamond = ivDiamond;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivRight = ivRight;
    this.levelBanner = levelBanner;
    this.levelRecycler = levelRecycler;
    this.llBottom = llBottom;
    this.llDressUp = llDressUp;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvConsumption = tvConsumption;
    this.tvDiamond = tvDiamond;
    this.tvLevel = tvLevel;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
   * any container. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentMeCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while
    // parent, if given, still supplies LayoutParams for it. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's ConstraintLayout root; a root of another type passes
   * every lookup but fails the cast before the constructor with a ClassCastException.
   */
  @NonNull
  public static FragmentMeCharmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and control breaks out of
    // this block, id still holds the ID that failed. Example: if iv_back is absent, cons_detail
    // and error_view are found, the third lookup breaks, the remaining eighteen lookups never run,
    // and the error names iv_back.
    missingId: {
      id = R.id.cons_detail;
      ConstraintLayout consDetail = ViewBindings.findChildViewById(rootView, id);
      if (consDetail == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      AppCompatImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AdaptiveImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AdaptiveImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.level_banner;
      BannerViewPager levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.level_recycler;
      TouchRecyclerView levelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      NestedScrollView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dress_up;
      ShapeLinearLayout llDressUp = ViewBindings.findChildViewById(rootView, id);
      if (llDressUp == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      AppCompatTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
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

      id = R.id.tv_level_end;
      AppCompatTextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tv_level_start;
      AppCompatTextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views; the argument order here must
      // match the constructor's parameter order.
      return new FragmentMeCharmBinding((ConstraintLayout) rootView, consDetail, errorView, ivBack,
          ivCharm, ivDiamond, ivLeft, ivLevel, ivRight, levelBanner, levelRecycler, llBottom,
          llDressUp, loadingView, progressBar, recyclerView, tvConsumption, tvDiamond, tvLevel,
          tvLevelEnd, tvLevelStart, tvUpdate);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" string, such as one ending
    // in id/iv_back, so the exception message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
