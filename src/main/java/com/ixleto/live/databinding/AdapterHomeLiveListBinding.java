/*
 * Binds the adapter_home_live_list layout, whose root is a RelativeLayout, to eleven typed views:
 * a head list, game type and user count icons, a bottom bar, nick name, state, user count text,
 * country, cover and interaction and subscript widgets. inflate builds the tree and delegates to
 * bind. bind finds every child by id, stopping at the first one absent and throwing with its
 * resource name; otherwise it casts the root and builds the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.LiveListHeadView;
import com.ixleto.live.widget.StateView;
import com.ixleto.live.widget.country.CountryRoundView;

/**
 * Instances come only from bind, so each of the eleven public fields is guaranteed non-null.
 */
public final class AdapterHomeLiveListBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, which is why bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveListHeadView headList;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivUserCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final StateView svState;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final CountryRoundView userCountry;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  private AdapterHomeLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveListHeadView headList, @NonNull ImageView ivGameType,
      @NonNull ImageView ivUserCount, @NonNull LinearLayout llBottom,
      @NonNull TextView nickName, @NonNull StateView svState, @NonNull TextView tvUserCount,
      @NonNull CountryRoundView userCountry, @NonNull ImageView userCover,
      @NonNull InteractionTypeView widgetInteraction,
      @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.headList = headList;
    this.ivGameType = ivGameType;
    this.ivUserCount = ivUserCount;
    this.llBottom = llBottom;
    this.nickName = nickName;
    this.svState = svState;
    this.tvUserCount = tvUserCount;
    this.userCountry = userCountry;
    this.userCover = userCover;
    this.widgetInteraction = widgetInteraction;
    this.widgetSubscript = widgetSubscript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params be generated while attachment is
    // left to the branch below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order of the fields. A break from any check skips straight to the throw,
    // carrying the failed id, so with user_country and user_cover both missing the message names
    // user_country.
    missingId: {
      id = R.id.head_list;
      // findChildViewById searches the root's descendants; a view with head_list directly on the
      // root itself would not be found.
      LiveListHeadView headList = ViewBindings.findChildViewById(rootView, id);
      if (headList == null) {
        break missingId;
      }

      id = R.id.iv_game_type;
      ImageView ivGameType = ViewBindings.findChildViewById(rootView, id);
      if (ivGameType == null) {
        break missingId;
      }

      id = R.id.iv_user_count;
      ImageView ivUserCount = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.sv_state;
      StateView svState = ViewBindings.findChildViewById(rootView, id);
      if (svState == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // user_country is the same R.id value used by the game room row, so both layouts can declare
      // a view with this id.
      id = R.id.user_country;
      CountryRoundView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.widget_interaction;
      InteractionTypeView widgetInteraction = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed, and fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new AdapterHomeLiveListBinding((RelativeLayout) rootView, headList, ivGameType,
          ivUserCount, llBottom, nickName, svState, tvUserCount, userCountry, userCover,
          widgetInteraction, widgetSubscript);
    }
    // Reached solely through break; id is still the value of the step that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
