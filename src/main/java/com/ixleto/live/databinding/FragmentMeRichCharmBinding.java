/*
 * Wraps one inflated fragment_me_rich_charm view tree in an object whose public final fields point
 * straight at its nineteen required child views, so callers need no repeated findViewById lookups.
 * Control enters through either inflate overload, which inflates the layout and hands the root to
 * bind, or through bind directly when a tree already exists. bind resolves every child by id and
 * calls the private constructor only once all are found. The first id that cannot be found stops
 * the lookup and raises a NullPointerException naming that id, so a returned binding never holds a
 * null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMeRichCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final BannerViewPager bannerLevel;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RecyclerView levelRecycler;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final AppCompatTextView tvConsumption;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelStart;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPrivilege;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final VipLevelView vipView;

  @NonNull
  public final LevelView widgetLevel;

  private FragmentMeRichCharmBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avHead,
      @NonNull BannerViewPager bannerLevel, @NonNull ConstraintLayout consBottom,
      @NonNull ConstraintLayout consTitle, @NonNull LinearLayout contentLl,
      @NonNull RecyclerView levelRecycler, @NonNull LinearLayout llStart,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvBeans,
      @NonNull AppCompatTextView tvConsumption, @NonNull AppCompatTextView tvDiamond,
      @NonNull TextView tvLevelEnd, @NonNull TextView tvLevelStart, @NonNull TextView tvNickName,
      @NonNull AppCompatTextView tvPrivilege, @NonNull TextView tvRecharge,
      @NonNull AppCompatTextView tvUpdate, @NonNull VipLevelView vipView,
      @NonNull LevelView widgetLevel) {
    this.rootView = rootView;
    this.avHead = avHead;
    this.bannerLevel = bannerLevel;
    this.consBottom = consBottom;
    this.consTitle = consTitle;
    this.contentLl = contentLl;
    this.levelRecycler = levelRecycler;
    this.llStart = llStart;
    this.progressBar = progressBar;
    this.tvBeans = tvBeans;
    this.tvConsumption = tvConsumption;
    this.tvDiamond = tvDiamond;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvNickName = tvNickName;
    this.tvPrivilege = tvPrivilege;
    this.tvRecharge = tvRecharge;
    this.tvUpdate = tvUpdate;
    this.vipView = vipView;
    this.widgetLevel = widgetLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the root gets no layout
   * params from a parent and the caller must add it to a container.
   */
  @NonNull
  public static FragmentMeRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeRichCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true, so
    // the returned view is this layout's own root rather than parent; passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_me_rich_charm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeRichCharmBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.av_head;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // assignment casts the result to AvatarView, so a view with this id of another type raises
      // ClassCastException instead of breaking out.
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several ids are absent the error names the earliest
      // one; with both banner_level and tv_update absent, the message names banner_level.
      id = R.id.banner_level;
      BannerViewPager bannerLevel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLevel == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.level_recycler;
      RecyclerView levelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_Beans;
      AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      AppCompatTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_level_end;
      TextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tv_level_start;
      TextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      AppCompatTextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.widget_level;
      LevelView widgetLevel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLevel == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException after all children were found.
      return new FragmentMeRichCharmBinding((ConstraintLayout) rootView, avHead, bannerLevel,
          consBottom, consTitle, contentLl, levelRecycler, llStart, progressBar, tvBeans,
          tvConsumption, tvDiamond, tvLevelEnd, tvLevelStart, tvNickName, tvPrivilege, tvRecharge,
          tvUpdate, vipView, widgetLevel);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_update yields a
    // message ending in id/tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, so callers that must
    // tolerate a missing view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
