/*
 * Binds the fragment_live_list layout to fields for a prompt banner, a tips container, two icons
 * and a RefreshRecyclerView. Inflation always ends in bind, which resolves the five children by
 * id. If any is missing, bind throws a NullPointerException naming the first one missing, so a
 * returned binding never has an empty field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvPrompt;

  @NonNull
  public final ConstraintLayout cosLiveTips;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final RefreshRecyclerView refresh;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvPrompt, @NonNull ConstraintLayout cosLiveTips,
      @NonNull ImageView ivFork, @NonNull ImageView ivStartLive,
      @NonNull RefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.bvPrompt = bvPrompt;
    this.cosLiveTips = cosLiveTips;
    this.ivFork = ivFork;
    this.ivStartLive = ivStartLive;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached and the root's layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind requires. Attaching, when
    // asked for, is done with addView.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if bv_prompt and cos_live_tips are found but iv_fork is not, the break leaves
    // id as R.id.iv_fork and the later lookups are skipped.
    missingId: {
      id = R.id.bv_prompt;
      BannerViewPager bvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (bvPrompt == null) {
        break missingId;
      }

      id = R.id.cos_live_tips;
      ConstraintLayout cosLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (cosLiveTips == null) {
        break missingId;
      }

      id = R.id.iv_fork;
      ImageView ivFork = ViewBindings.findChildViewById(rootView, id);
      if (ivFork == null) {
        break missingId;
      }

      id = R.id.iv_start_live;
      ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // view type.
      return new FragmentLiveListBinding((ConstraintLayout) rootView, bvPrompt, cosLiveTips, ivFork,
          ivStartLive, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
