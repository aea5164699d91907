/*
 * Binds the fragment_room_me layout, exposing a BannerViewPager, a ViewPager2, text views,
 * containers, and two included layouts that are wrapped in their own binding objects. Inflation
 * always leads to bind, which resolves eleven ids in a fixed order. For each included layout, it
 * finds the included root as a plain View and passes it to that layout's own bind. If any lookup
 * returns null, the block is left and a NullPointerException names the first missing id, so a
 * returned binding has every field set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRoomMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homeAbsBanner;

  /**
   * Holds a nested binding, not a View; its views are reached through it, and its root is the view
   * found under id layout_null.
   */
  @NonNull
  public final LayoutUserNullRoomBinding layoutNull;

  /**
   * Nested binding for the view found under id layout_room, built the same way as layoutNull.
   */
  @NonNull
  public final LayoutUserRoomBinding layoutRoom;

  @NonNull
  public final LinearLayout llDetailTitle;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout rankCl;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvMorvRoom;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final ViewPager2 vpList;

  private FragmentRoomMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homeAbsBanner, @NonNull LayoutUserNullRoomBinding layoutNull,
      @NonNull LayoutUserRoomBinding layoutRoom, @NonNull LinearLayout llDetailTitle,
      @NonNull LinearLayout llRoom, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout rankCl, @NonNull TextView tvJoined, @NonNull TextView tvMorvRoom,
      @NonNull TextView tvRecent, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.homeAbsBanner = homeAbsBanner;
    this.layoutNull = layoutNull;
    this.layoutRoom = layoutRoom;
    this.llDetailTitle = llDetailTitle;
    this.llRoom = llRoom;
    this.llTitle = llTitle;
    this.rankCl = rankCl;
    this.tvJoined = tvJoined;
    this.tvMorvRoom = tvMorvRoom;
    this.tvRecent = tvRecent;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so bind gets the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_room_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For instance, if home_abs_banner and layout_null resolve but layout_room does not, id is
    // R.id.layout_room and that name is reported; layoutNull has already been bound by then.
    missingId: {
      id = R.id.home_abs_banner;
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      id = R.id.layout_null;
      // Typed as View here; the concrete type is left to LayoutUserNullRoomBinding.bind, which
      // receives this view as its root.
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later id turns
      // out to be missing and the outer bind throws.
      LayoutUserNullRoomBinding binding_layoutNull = LayoutUserNullRoomBinding.bind(layoutNull);

      id = R.id.layout_room;
      View layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }
      LayoutUserRoomBinding binding_layoutRoom = LayoutUserRoomBinding.bind(layoutRoom);

      id = R.id.ll_detail_title;
      LinearLayout llDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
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

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_morv_room;
      TextView tvMorvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMorvRoom == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, and casts the root to
      // ConstraintLayout.
      return new FragmentRoomMeBinding((ConstraintLayout) rootView, homeAbsBanner,
          binding_layoutNull, binding_layoutRoom, llDetailTitle, llRoom, llTitle, rankCl, tvJoined,
          tvMorvRoom, tvRecent, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
