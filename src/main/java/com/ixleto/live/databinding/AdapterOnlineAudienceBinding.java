/*
 * Binds the adapter_online_audience layout, a ConstraintLayout root with seventeen descendant
 * views such as avatar, level, country, flag and text widgets, to public final fields. inflate
 * creates the tree with the parent's layout params and forwards it to bind. bind looks the views
 * up one by one in a fixed order and keeps the id being sought in a single variable. It either
 * constructs the holder with all seventeen views or stops at the first missing one and throws.
 * Callers therefore get a fully populated holder or an exception, never a partial one.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.SexAgeView;
import com.ixleto.live.widget.UserFlagView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

public final class AdapterOnlineAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SexAgeView ageSex;

  @NonNull
  public final AvatarFrameView avFv;

  /**
   * A nested ConstraintLayout found by id under the root; it is separate from rootView, which is
   * the root itself.
   */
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

  /**
   * level1 and level2 are two distinct LevelView instances, looked up by the separate ids level_1
   * and level_2.
   */
  @NonNull
  public final LevelView level1;

  @NonNull
  public final LevelView level2;

  @NonNull
  public final FlexboxLayout llDetail;

  /**
   * The lookup result is cast to UserFlagView on assignment, so a view of any other type under
   * ll_flag would throw ClassCastException in bind rather than return null.
   */
  @NonNull
  public final UserFlagView llFlag;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvItemRank;

  @NonNull
  public final TextView tvUserIdentity;

  /**
   * Parameters follow the same order as the lookups in bind, and the call in bind must match them
   * position by position. Several parameters share a type (two ConstraintLayouts, two ImageViews,
   * two LevelViews, three TextViews), so a swapped argument would still compile but wire the wrong
   * view.
   */
  private AdapterOnlineAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SexAgeView ageSex, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout consEnd, @NonNull ConstraintLayout consHead,
      @NonNull CountryRoundView country, @NonNull AvatarView itemAvatar,
      @NonNull LinearLayout itemLiveOnlineCenter, @NonNull LevelChangeColorText itemName,
      @NonNull ImageView ivHomeOwner, @NonNull ImageView ivUserIdentity,
      @NonNull LevelView level1, @NonNull LevelView level2, @NonNull FlexboxLayout llDetail,
      @NonNull UserFlagView llFlag, @NonNull TextView tvCoin, @NonNull TextView tvItemRank,
      @NonNull TextView tvUserIdentity) {
    this.rootView = rootView;
    this.ageSex = ageSex;
    this.avFv = avFv;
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
    this.tvCoin = tvCoin;
    this.tvItemRank = tvItemRank;
    this.tvUserIdentity = tvUserIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached even when a parent is given; only the explicit addView
    // attaches it.
    View root = inflater.inflate(R.layout.adapter_online_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineAudienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup. Once one lookup fails, the views later in the
      // sequence are not searched.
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

      // If the first fourteen lookups succeed and tv_coin is absent, id stays R.id.tv_coin,
      // tv_item_rank and tv_user_identity are skipped, and the exception names tv_coin.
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

      id = R.id.tv_user_identity;
      TextView tvUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentity == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout. It is the root itself, distinct from the
      // nested consEnd and consHead.
      return new AdapterOnlineAudienceBinding((ConstraintLayout) rootView, ageSex, avFv, consEnd,
          consHead, country, itemAvatar, itemLiveOnlineCenter, itemName, ivHomeOwner,
          ivUserIdentity, level1, level2, llDetail, llFlag, tvCoin, tvItemRank, tvUserIdentity);
    }
    // The message carries the full resource name, so the failing view can be matched to its entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
