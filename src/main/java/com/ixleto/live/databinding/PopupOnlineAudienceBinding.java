/*
 * Wraps the views of the popup_online_audience layout in one object, with a typed field for each
 * view. The inflate methods create the view tree and hand it to bind. bind looks up twenty-two
 * child views by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Callers keep the binding, reach the views through its public fields and use
 * getRoot for the outer LinearLayout to show or attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.SexAgeView;
import com.ixleto.live.widget.UserFlagView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

/**
 * Holds fixed references only and never looks views up again, so a binding stays tied to the one
 * tree passed to bind and must be rebuilt for each new inflation.
 */
public final class PopupOnlineAudienceBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot; bind casts it to LinearLayout, so a root
   * of any other type fails with ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind checked for null, so
   * none of them is null on a built binding.
   */
  @NonNull
  public final SexAgeView ageSex;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consEnd;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final CountryRoundView country;

  @NonNull
  public final AvatarView itemAvatar;

  @NonNull
  public final LinearLayout itemLiveOnlineCenter;

  @NonNull
  public final LevelChangeColorText itemName;

  @NonNull
  public final ImageView ivHomeOwner;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LevelView level1;

  @NonNull
  public final LevelView level2;

  @NonNull
  public final FlexboxLayout llDetail;

  @NonNull
  public final UserFlagView llFlag;

  @NonNull
  public final LinearLayout llNotHava;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvItemRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserIdentity;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private PopupOnlineAudienceBinding(@NonNull LinearLayout rootView, @NonNull SexAgeView ageSex,
      @NonNull AvatarFrameView avFv, @NonNull ConstraintLayout consBottom,
      @NonNull ConstraintLayout consEnd, @NonNull ConstraintLayout consHead,
      @NonNull CountryRoundView country, @NonNull AvatarView itemAvatar,
      @NonNull LinearLayout itemLiveOnlineCenter, @NonNull LevelChangeColorText itemName,
      @NonNull ImageView ivHomeOwner, @NonNull ImageView ivUserIdentity,
      @NonNull LevelView level1, @NonNull LevelView level2, @NonNull FlexboxLayout llDetail,
      @NonNull UserFlagView llFlag, @NonNull LinearLayout llNotHava, @NonNull RecyclerView recycler,
      @NonNull TextView tvCoin, @NonNull TextView tvItemRank, @NonNull TextView tvTitle,
      @NonNull TextView tvUserIdentity, @NonNull View vLine) {
    this.rootView = rootView;
    this.ageSex = ageSex;
    this.avFv = avFv;
    this.consBottom = consBottom;
    this.consEnd = consEnd;
    this.consHead = consHead;
    this.country = country;
    this.itemAvatar = itemAvatar;
    this.itemLiveOnlineCenter = itemLiveOnlineCenter;
    this.itemName = itemName;
    this.ivHomeOwner = ivHomeOwner;
    this.ivUserIdentity = ivUserIdentity;
    this.level1 = level1;
    this.level2 = level2;
    this.llDetail = llDetail;
    this.llFlag = llFlag;
    this.llNotHava = llNotHava;
    this.recycler = recycler;
    this.tvCoin = tvCoin;
    this.tvItemRank = tvItemRank;
    this.tvTitle = tvTitle;
    this.tvUserIdentity = tvUserIdentity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout params written on the root of the layout are
   * dropped and the caller must supply sizes when it places the view.
   */
  @NonNull
  public static PopupOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout params; attaching is
    // done by hand below, which keeps the returned binding rooted at the inflated view rather than
    // at parent.
    View root = inflater.inflate(R.layout.popup_online_audience, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, as long as every id below is present somewhere under
   * rootView.
   */
  @NonNull
  public static PopupOnlineAudienceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. Because ids are checked in this order, only the first missing one is
    // reported; a tree lacking both age_sex and tv_coin reports age_sex.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view below carries the id.
      id = R.id.age_sex;
      SexAgeView ageSex = ViewBindings.findChildViewById(rootView, id);
      if (ageSex == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_end;
      ConstraintLayout consEnd = ViewBindings.findChildViewById(rootView, id);
      if (consEnd == null) {
        break missingId;
      }

      id = R.id.cons_head;
      ConstraintLayout consHead = ViewBindings.findChildViewById(rootView, id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.country;
      CountryRoundView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      AvatarView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_live_online_center;
      LinearLayout itemLiveOnlineCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveOnlineCenter == null) {
        break missingId;
      }

      id = R.id.item_name;
      LevelChangeColorText itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_home_owner;
      ImageView ivHomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOwner == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.level_1;
      LevelView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      LevelView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      FlexboxLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      UserFlagView llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_item_rank;
      TextView tvItemRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_identity;
      TextView tvUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentity == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view.
      return new PopupOnlineAudienceBinding((LinearLayout) rootView, ageSex, avFv, consBottom,
          consEnd, consHead, country, itemAvatar, itemLiveOnlineCenter, itemName, ivHomeOwner,
          ivUserIdentity, level1, level2, llDetail, llFlag, llNotHava, recycler, tvCoin, tvItemRank,
          tvTitle, tvUserIdentity, vLine);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
