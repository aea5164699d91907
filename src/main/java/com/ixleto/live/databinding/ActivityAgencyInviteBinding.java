/*
 * Holds typed references to the views of the activity_agency_invite layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child id in a fixed order. It either returns a binding with
 * all 26 child references filled or throws a NullPointerException naming the first id it could not
 * find. The root must be a ConstraintLayout because bind casts it, and the binding keeps no state
 * beyond final references set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

/**
 * Every field is a strong reference to a view inside one tree, so while a binding stays reachable,
 * that whole view tree stays reachable too.
 */
public final class ActivityAgencyInviteBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ShapeRelativeLayout backLine;

  @NonNull
  public final ShapeButton btnInvite;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ShapeEditText etInviteCode;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View iconWhiteInvite;

  @NonNull
  public final RecyclerView inviteRecycler;

  @NonNull
  public final CountryRoundView ivCountry;

  @NonNull
  public final AppCompatImageView ivOfficial;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final AvatarView ivUserHead;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeLinearLayout llBottomInvite;

  @NonNull
  public final ShapeLinearLayout llLanguage;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final ShapeLinearLayout rlMessage;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final LevelView tvLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBottomPleaseHolder;

  @NonNull
  public final VipLevelView vipView;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned non-null. The constructor itself checks nothing; it stores the arguments in the
   * order bind passes them.
   */
  private ActivityAgencyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ShapeRelativeLayout backLine,
      @NonNull ShapeButton btnInvite, @NonNull BarView bvTitle, @NonNull ConstraintLayout clInvite,
      @NonNull ShapeEditText etInviteCode, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull View iconWhiteInvite,
      @NonNull RecyclerView inviteRecycler, @NonNull CountryRoundView ivCountry,
      @NonNull AppCompatImageView ivOfficial, @NonNull ImageView ivTop,
      @NonNull AvatarView ivUserHead, @NonNull View line,
      @NonNull ShapeLinearLayout llBottomInvite, @NonNull ShapeLinearLayout llLanguage,
      @NonNull LinearLayout llUserDetail, @NonNull ShapeLinearLayout rlMessage,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvInvite, @NonNull TextView tvLanguage,
      @NonNull LevelView tvLevel, @NonNull TextView tvUserName,
      @NonNull View viewBottomPleaseHolder, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.backLine = backLine;
    this.btnInvite = btnInvite;
    this.bvTitle = bvTitle;
    this.clInvite = clInvite;
    this.etInviteCode = etInviteCode;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iconWhiteInvite = iconWhiteInvite;
    this.inviteRecycler = inviteRecycler;
    this.ivCountry = ivCountry;
    this.ivOfficial = ivOfficial;
    this.ivTop = ivTop;
    this.ivUserHead = ivUserHead;
    this.line = line;
    this.llBottomInvite = llBottomInvite;
    this.llLanguage = llLanguage;
    this.llUserDetail = llUserDetail;
    this.rlMessage = rlMessage;
    this.rlTop = rlTop;
    this.tvInvite = tvInvite;
    this.tvLanguage = tvLanguage;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
    this.viewBottomPleaseHolder = viewBottomPleaseHolder;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation to build the root's layout params; when attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAgencyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_agency_invite, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params created from parent
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it contains every required id and is a
   * ConstraintLayout. No partial binding is ever returned: the method either fills all 26
   * references or throws.
   */
  @NonNull
  public static ActivityAgencyInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label names only this block; the String declared after it with the same name compiles
    // because Java keeps statement labels in their own namespace.
    missingId: {
      // Each step stores the id before its lookup, so after a break, id holds exactly the id that
      // failed.
      id = R.id.av_fv;
      // findChildViewById searches the views beneath rootView. The cast to the declared type
      // happens on assignment, so a view with this id but a different class fails here with a
      // ClassCastException, not the missing-view error.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.back_line;
      ShapeRelativeLayout backLine = ViewBindings.findChildViewById(rootView, id);
      if (backLine == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ShapeButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ShapeEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon_white_invite;
      View iconWhiteInvite = ViewBindings.findChildViewById(rootView, id);
      if (iconWhiteInvite == null) {
        break missingId;
      }

      id = R.id.invite_recycler;
      RecyclerView inviteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecycler == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CountryRoundView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_official;
      AppCompatImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AvatarView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_invite;
      ShapeLinearLayout llBottomInvite = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInvite == null) {
        break missingId;
      }

      id = R.id.ll_language;
      ShapeLinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_user_detail;
      LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_message;
      ShapeLinearLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_bottom_please_holder;
      View viewBottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPleaseHolder == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root itself has not been type-checked
      // before this cast, so a root of another class passes every lookup and then fails here with
      // a ClassCastException.
      return new ActivityAgencyInviteBinding((ConstraintLayout) rootView, avFv, backLine, btnInvite,
          bvTitle, clInvite, etInviteCode, guideline1, guideline2, iconWhiteInvite, inviteRecycler,
          ivCountry, ivOfficial, ivTop, ivUserHead, line, llBottomInvite, llLanguage, llUserDetail,
          rlMessage, rlTop, tvInvite, tvLanguage, tvLevel, tvUserName, viewBottomPleaseHolder,
          vipView);
    }
    // Reached only through a break, so id is the first id, in the order above, that had no view.
    // For example, if btn_invite and tv_invite were both absent, btn_invite is checked first and
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, which identifies the
    // absent view without a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
