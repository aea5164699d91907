/*
 * Binds the fragment_live_follow_list layout to fields for a start-live icon, a LoadStateView, a
 * recommended-title text, two RecyclerViews and a SmartRefreshLayout. Inflation goes through the
 * three-argument inflate, which hands the layout root to bind. bind resolves the six children by
 * id and throws if any is absent, so every binding that exists holds all six views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final LoadStateView lsLoading;

  @NonNull
  public final AppCompatTextView recommendedTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only bind calls this, after checking each view for null, which is what lets every field be
   * declared non-null.
   */
  private FragmentLiveFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStartLive, @NonNull LoadStateView lsLoading,
      @NonNull AppCompatTextView recommendedTv, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivStartLive = ivStartLive;
    this.lsLoading = lsLoading;
    this.recommendedTv = recommendedTv;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects.
    // Attaching, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_live_follow_list, parent, false);
    // attachToParent true with a null parent is not allowed, because addView would be invoked on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFollowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findChildViewById skips rootView itself and searches its descendants for each id, so views
    // nested at any depth below the root are found, not only direct children.
    missingId: {
      id = R.id.iv_start_live;
      ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.ls_loading;
      LoadStateView lsLoading = ViewBindings.findChildViewById(rootView, id);
      if (lsLoading == null) {
        break missingId;
      }

      id = R.id.recommended_tv;
      AppCompatTextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentLiveFollowListBinding((ConstraintLayout) rootView, ivStartLive, lsLoading,
          recommendedTv, recycler, recycler2, refresh);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view, such as recycler2, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
