/*
 * Wraps one inflated adapter_modify_price_title layout and keeps its LinearLayout root and three
 * child views as final fields, so callers reach them without further lookups. Both inflate
 * overloads end in bind. bind resolves every child once and either returns a fully populated
 * instance or throws, so a caller never holds a half-filled binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterModifyPriceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final AppCompatImageView imgDm;

  @NonNull
  public final TextView tvRewardText;

  /**
   * Private, so instances come only from bind, which has already checked that none of the four
   * references is null.
   */
  private AdapterModifyPriceTitleBinding(@NonNull LinearLayout rootView,
                                         @NonNull RelativeLayout bgRl, @NonNull AppCompatImageView imgDm,
                                         @NonNull TextView tvRewardText) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.imgDm = imgDm;
    this.tvRewardText = tvRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterModifyPriceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the XML are not applied until a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterModifyPriceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the inflater still uses parent to create layout
    // params; the add is done separately below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_modify_price_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterModifyPriceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; later lookups are skipped.
    missingId: {
      id = R.id.bg_rl;
      RelativeLayout bgRl = ViewBindings.findChildViewById(rootView, id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.img_dm;
      AppCompatImageView imgDm = ViewBindings.findChildViewById(rootView, id);
      if (imgDm == null) {
        break missingId;
      }

      id = R.id.tv_reward_text;
      TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterModifyPriceTitleBinding((LinearLayout) rootView, bgRl, imgDm,
          tvRewardText);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/img_dm for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
