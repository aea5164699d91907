/*
 * Binds the activity_user_nameplate layout: inflate creates the view tree and bind resolves
 * thirteen required child views into public final fields, covering the avatar frame and head, the
 * nameplate and selection lists and their texts. bind throws on the first absent id, so a returned
 * binding always holds every view. getRoot gives back the ConstraintLayout that bind received.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class ActivityUserNameplateBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and is what getRoot returns; unlike
   * the public fields it is the layout root itself, not one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView afvFrame;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final BarView bvView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvNameplate;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvNameplateNum;

  @NonNull
  public final LevelChangeColorText tvNickName;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Only called from bind after all thirteen lookups succeed, so no argument can be null here;
   * arguments are positional and must keep bind's order.
   */
  private ActivityUserNameplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView afvFrame, @NonNull AvatarView avHead, @NonNull BarView bvView,
      @NonNull ConstraintLayout clCenter, @NonNull ImageView ivOnline, @NonNull ImageView ivWhat,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvNameplate,
      @NonNull RecyclerView rvSelect, @NonNull Space spMargin, @NonNull TextView tvNameplateNum,
      @NonNull LevelChangeColorText tvNickName, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.afvFrame = afvFrame;
    this.avHead = avHead;
    this.bvView = bvView;
    this.clCenter = clCenter;
    this.ivOnline = ivOnline;
    this.ivWhat = ivWhat;
    this.rlHead = rlHead;
    this.rvNameplate = rvNameplate;
    this.rvSelect = rvSelect;
    this.spMargin = spMargin;
    this.tvNameplateNum = tvNameplateNum;
    this.tvNickName = tvNickName;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; when
    // attachToParent is true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_user_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if rv_select is absent, the eight lookups before it succeed, the break leaves id at
    // R.id.rv_select, and sp_margin through tv_select_title are never looked up.
    missingId: {
      id = R.id.afv_frame;
      AvatarFrameView afvFrame = ViewBindings.findChildViewById(rootView, id);
      if (afvFrame == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.bv_view;
      BarView bvView = ViewBindings.findChildViewById(rootView, id);
      if (bvView == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_nameplate;
      RecyclerView rvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (rvNameplate == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.sp_margin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tv_nameplate_num;
      TextView tvNameplateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplateNum == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      LevelChangeColorText tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; passing any other view type to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new ActivityUserNameplateBinding((ConstraintLayout) rootView, afvFrame, avHead, bvView,
          clCenter, ivOnline, ivWhat, rlHead, rvNameplate, rvSelect, spMargin, tvNameplateNum,
          tvNickName, tvSelectTitle);
    }
    // Reached only through a break, so id is always one of the thirteen ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
