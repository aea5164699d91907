/*
 * Binds the adapter_invite_user_item row to final fields: a LinearLayout holding an avatar,
 * country, level, nickname, language and VIP level view. The inflate overloads inflate the layout
 * and call bind. bind requires all six children to be present and constructs the holder only after
 * the last lookup succeeds. Callers fill these views through the fields and insert the row via
 * getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

public final class AdapterInviteUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once bind returns, so callers can set data on it without a null
   * check.
   */
  @NonNull
  public final AvatarView itemAvatarView;

  @NonNull
  public final CountryRoundView itemCountryView;

  @NonNull
  public final LevelView itemLevelView;

  @NonNull
  public final TextView itemUserNickName;

  @NonNull
  public final LanguageView lvLanguage;

  @NonNull
  public final VipLevelView vipView;

  private AdapterInviteUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView itemAvatarView, @NonNull CountryRoundView itemCountryView,
      @NonNull LevelView itemLevelView, @NonNull TextView itemUserNickName,
      @NonNull LanguageView lvLanguage, @NonNull VipLevelView vipView) {
    this.rootView = rootView;
    this.itemAvatarView = itemAvatarView;
    this.itemCountryView = itemCountryView;
    this.itemLevelView = itemLevelView;
    this.itemUserNickName = itemUserNickName;
    this.lvLanguage = lvLanguage;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller then has to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.adapter_invite_user_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which assumes a parent was given; a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from item_avatar_view through vip_view. A layout lacking both would report only
      // item_avatar_view, since the first failure leaves the block.
      id = R.id.item_avatar_view;
      AvatarView itemAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarView == null) {
        break missingId;
      }

      id = R.id.item_country_view;
      CountryRoundView itemCountryView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryView == null) {
        break missingId;
      }

      id = R.id.item_level_view;
      LevelView itemLevelView = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelView == null) {
        break missingId;
      }

      id = R.id.item_user_nick_name;
      TextView itemUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNickName == null) {
        break missingId;
      }

      id = R.id.lv_language;
      LanguageView lvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguage == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new AdapterInviteUserItemBinding((LinearLayout) rootView, itemAvatarView,
          itemCountryView, itemLevelView, itemUserNickName, lvLanguage, vipView);
    }
    // Reached only via a break, so id is the failed lookup's id, turned here into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
