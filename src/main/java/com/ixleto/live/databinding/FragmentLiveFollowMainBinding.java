/*
 * Binds the fragment_live_follow_main layout to fields for a banner pager, a start-live icon, a
 * title row with two text views, a rank container and a ViewPager2. Both inflate overloads reach
 * bind, which checks each of the seven children by id. bind either returns a fully populated
 * binding or throws an exception naming the first missing view. Callers keep the binding and read
 * views from its public final fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentLiveFollowMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homeAbsBanner;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout rankCl;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The private constructor only stores references. The lookups and null checks all happen in
   * bind.
   */
  private FragmentLiveFollowMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homeAbsBanner, @NonNull ImageView ivStartLive,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout rankCl, @NonNull TextView tvFollow,
      @NonNull TextView tvRecent, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.homeAbsBanner = homeAbsBanner;
    this.ivStartLive = ivStartLive;
    this.llTitle = llTitle;
    this.rankCl = rankCl;
    this.tvFollow = tvFollow;
    this.tvRecent = tvRecent;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFollowMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_width and layout_height attributes are not applied,
    // because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFollowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so that the layout root comes back. With attach true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_live_follow_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFollowMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The seven lookups run from top to bottom. If home_abs_banner through rank_cl are found but
    // tv_follow is not, the block is left with id equal to R.id.tv_follow, and tv_recent and
    // viewpager2 are never looked up.
    missingId: {
      id = R.id.home_abs_banner;
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      id = R.id.iv_start_live;
      ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rank_cl;
      ConstraintLayout rankCl = ViewBindings.findChildViewById(rootView, id);
      if (rankCl == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so passing a view of any other type throws a
      // ClassCastException before any binding exists.
      return new FragmentLiveFollowMainBinding((ConstraintLayout) rootView, homeAbsBanner,
          ivStartLive, llTitle, rankCl, tvFollow, tvRecent, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
