/*
 * Holds typed references to fourteen required views of the fragment_main_message layout, whose
 * root is a LinearLayout rather than a ConstraintLayout. Either inflate method inflates the layout
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind searches
 * the tree for each ID in turn and builds the binding only when all of them are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first ID not found. Fields
 * are final and public, so callers read the views directly and never re-query the tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.RechargeActView;

public final class FragmentMainMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Typed as ConstraintLayout despite its name, because bind assigns the view found under
   * R.id.hiddenImageView to a ConstraintLayout variable.
   */
  @NonNull
  public final ConstraintLayout hiddenImageView;

  @NonNull
  public final Toolbar hiddenToolbar;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final LinearLayout llMessageNoticePrompt;

  /**
   * Typed as plain View, so only View methods such as visibility and layout params are available
   * without a cast.
   */
  @NonNull
  public final View occupy;

  @NonNull
  public final RechargeActView rechargeAc;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private; bind is the only path that creates instances, and it does so only after checking each
   * argument for null.
   */
  private FragmentMainMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull FrameLayout flFragment, @NonNull ConstraintLayout hiddenImageView,
      @NonNull Toolbar hiddenToolbar, @NonNull ImageView ivNoticeClose,
      @NonNull LinearLayout llMessageNoticePrompt, @NonNull View occupy,
      @NonNull RechargeActView rechargeAc, @NonNull RecyclerView recycler, @NonNull TextView tvF,
      @NonNull TextView tvFollowing, @NonNull TextView tvR, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorlayout = coordinatorlayout;
    this.flFragment = flFragment;
    this.hiddenImageView = hiddenImageView;
    this.hiddenToolbar = hiddenToolbar;
    this.ivNoticeClose = ivNoticeClose;
    this.llMessageNoticePrompt = llMessageNoticePrompt;
    this.occupy = occupy;
    this.rechargeAc = rechargeAc;
    this.recycler = recycler;
    this.tvF = tvF;
    this.tvFollowing = tvFollowing;
    this.tvR = tvR;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so the returned view is the layout root, not
    // the parent. When attachToParent is true the root is added to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because id is
    // assigned just before each search, a missing hidden_toolbar, for example, leaves id equal to
    // R.id.hidden_toolbar and skips the remaining nine lookups.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.hiddenImageView;
      ConstraintLayout hiddenImageView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImageView == null) {
        break missingId;
      }

      id = R.id.hidden_toolbar;
      Toolbar hiddenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hiddenToolbar == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ll_message_notice_prompt;
      LinearLayout llMessageNoticePrompt = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNoticePrompt == null) {
        break missingId;
      }

      id = R.id.occupy;
      View occupy = ViewBindings.findChildViewById(rootView, id);
      if (occupy == null) {
        break missingId;
      }

      id = R.id.recharge_ac;
      RechargeActView rechargeAc = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of fragment_main_message; a
      // different root type throws ClassCastException here.
      return new FragmentMainMessageBinding((LinearLayout) rootView, appBarLayout, coordinatorlayout,
          flFragment, hiddenImageView, hiddenToolbar, ivNoticeClose, llMessageNoticePrompt, occupy,
          rechargeAc, recycler, tvF, tvFollowing, tvR, tvRecommend);
    }
    // Reached only after a break: the numeric ID is converted to its full resource name so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
