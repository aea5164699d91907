/*
 * Binds the fragment_friend_ship layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds five required children by ID, then stores them with the root
 * in final fields, or throws at the first one that is absent. Callers then read the public fields
 * and getRoot. A binding is only ever built after every child has been found.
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
import com.ixleto.live.widget.refresh.LoadStateView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentFriendShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager homeAbsBanner;

  @NonNull
  public final ImageView ivStartParty;

  @NonNull
  public final LoadStateView lsLoading;

  @NonNull
  public final RefreshRecyclerView partyRecycler;

  @NonNull
  public final ConstraintLayout rankCl;

  private FragmentFriendShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homeAbsBanner, @NonNull ImageView ivStartParty,
      @NonNull LoadStateView lsLoading, @NonNull RefreshRecyclerView partyRecycler,
      @NonNull ConstraintLayout rankCl) {
    this.rootView = rootView;
    this.homeAbsBanner = homeAbsBanner;
    this.ivStartParty = ivStartParty;
    this.lsLoading = lsLoading;
    this.partyRecycler = partyRecycler;
    this.rankCl = rankCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the root stays detached until the next step. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_friend_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendShipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so a break leaves the block with the failing ID still in
    // it. For example, if iv_start_party is absent, the exception below names that resource. The
    // label and the String local share a name without clashing, because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.home_abs_banner;
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      id = R.id.iv_start_party;
      ImageView ivStartParty = ViewBindings.findChildViewById(rootView, id);
      if (ivStartParty == null) {
        break missingId;
      }

      id = R.id.ls_loading;
      LoadStateView lsLoading = ViewBindings.findChildViewById(rootView, id);
      if (lsLoading == null) {
        break missingId;
      }

      id = R.id.party_recycler;
      RefreshRecyclerView partyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyRecycler == null) {
        break missingId;
      }

      id = R.id.rank_cl;
      ConstraintLayout rankCl = ViewBindings.findChildViewById(rootView, id);
      if (rankCl == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root of another type therefore passes
      // the lookups and throws ClassCastException here.
      return new FragmentFriendShipBinding((ConstraintLayout) rootView, homeAbsBanner, ivStartParty,
          lsLoading, partyRecycler, rankCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
