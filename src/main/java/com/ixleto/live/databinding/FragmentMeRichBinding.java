/*
 * Inflates the fragment_me_rich layout and holds typed references to its root ConstraintLayout and
 * 22 child views. Its structure matches FragmentMeCharmBinding, except that ivRich appears where
 * that class has ivCharm, recyclerView is a plain RecyclerView rather than a ShapeRecyclerView,
 * and a TextView field saveLanguage is added. Both inflate overloads end in bind, which resolves
 * every child by ID in declaration order and builds the instance only when all of them exist;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.refresh.ErrorView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class FragmentMeRichBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout instead of a plain View.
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
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AdaptiveImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivRich;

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

  /**
   * Typed as a plain RecyclerView, so only RecyclerView methods are available on it through this
   * field, unlike the ShapeRecyclerView field in the charm binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveLanguage;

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
   * Stores the views as passed; bind has already ensured that none of them is null.
   */
  private FragmentMeRichBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDetail, @NonNull ErrorView errorView,
      @NonNull ShapeImageView ivBack, @NonNull AppCompatImageView ivDiamond,
      @NonNull AdaptiveImageView ivLeft, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatImageView ivRich, @NonNull AdaptiveImageView ivRight,
      @NonNull BannerViewPager levelBanner, @NonNull TouchRecyclerView levelRecycler,
      @NonNull NestedScrollView llBottom, @NonNull ShapeLinearLayout llDressUp,
      @NonNull LoadingView loadingView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveLanguage,
      @NonNull AppCompatTextView tvConsumption, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvLevelEnd,
      @NonNull AppCompatTextView tvLevelStart, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.consDetail = consDetail;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivRich = ivRich;
    this.ivRight = ivRight;
    this.levelBanner = levelBanner;
    this.levelRecycler = levelRecycler;
    this.llBottom = llBottom;
    this.llDressUp = llDressUp;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveLanguage = saveLanguage;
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
   * Inflates with a null parent, so the root view's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static FragmentMeRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself instead of parent, and parent, if
    // present, still provides LayoutParams. The following addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root ConstraintLayout of fragment_me_rich; the cast at the end fails with
   * ClassCastException for any other root type, even after every child has been found.
   */
  @NonNull
  public static FragmentMeRichBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before searching, so breaking out of this block leaves id pointing at
    // the first view that was not found. Example: if save_language is missing, the fifteen earlier
    // lookups succeed, the sixteenth breaks, and the six text views after it are never searched.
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

      id = R.id.iv_rich;
      AppCompatImageView ivRich = ViewBindings.findChildViewById(rootView, id);
      if (ivRich == null) {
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup and field are the extra child that the charm binding lacks, so a layout
      // without save_language cannot be bound here.
      id = R.id.save_language;
      TextView saveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (saveLanguage == null) {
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

      // Runs only after all 22 lookups succeed; the arguments must stay in the constructor's
      // parameter order, with ivRich between ivLevel and ivRight.
      return new FragmentMeRichBinding((ConstraintLayout) rootView, consDetail, errorView, ivBack,
          ivDiamond, ivLeft, ivLevel, ivRich, ivRight, levelBanner, levelRecycler, llBottom,
          llDressUp, loadingView, progressBar, recyclerView, saveLanguage, tvConsumption, tvDiamond,
          tvLevel, tvLevelEnd, tvLevelStart, tvUpdate);
    }
    // Converts the failing numeric ID into its "package:type/entry" resource name so that the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
