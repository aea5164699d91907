/*
 * Wraps one inflated adapter_like layout and keeps typed references to ten of its descendant
 * views, alongside the ConstraintLayout root. Both inflate methods end in bind, which is also the
 * entry point for a view that already exists. bind looks each id up under the root in a fixed
 * order and builds the object only once every lookup has succeeded. All fields are final, so a
 * binding stays tied to the root it was built from, and a new root needs a new call to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.country.CountryRoundView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach this row's root through
 * getRoot.
 */
public final class AdapterLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LanguageView lvLanguage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final CountryRoundView viewCountry;

  @NonNull
  public final VipLevelView vipView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * here.
   */
  private AdapterLikeBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull ShapeableImageView ivAvatar,
      @NonNull LevelView levelView, @NonNull LanguageView lvLanguage, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull CountryRoundView viewCountry, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.ivAvatar = ivAvatar;
    this.levelView = levelView;
    this.lvLanguage = lvLanguage;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewCountry = viewCountry;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to build LayoutParams from,
    // so they are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type. attachToRoot stays
    // false so that the returned view is the layout root rather than the parent, which is what
    // bind has to search and cast.
    View root = inflater.inflate(R.layout.adapter_like, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id gets reported. If both tv_date and tv_name are absent, id
    // still holds R.id.tv_date when the block is left, so tv_date is the name in the message.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lv_language;
      LanguageView lvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_country;
      CountryRoundView viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new AdapterLikeBinding((ConstraintLayout) rootView, avFv, avRl, ivAvatar, levelView,
          lvLanguage, tvDate, tvName, tvTime, viewCountry, vipView);
    }
    // Turns the integer id into its full package:type/entry resource name, so the exception names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
