/*
 * Gives direct access to the views of the fragment_other_game layout, so callers read fields
 * instead of repeating id lookups. Both inflate methods load the layout and pass its root to bind.
 * bind finds sixteen child views by id, casts the root to ConstraintLayout and hands everything to
 * the private constructor. A binding therefore exists only when every child was found. The first
 * absent id ends the lookup with a NullPointerException that names it.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.TouchRecyclerView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class FragmentOtherGameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is typed ConstraintLayout because bind casts the root to
   * that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once from bind's lookup of the matching id, so it is
   * non-null for the whole life of the binding.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final ImageView gameRuleWhat;

  @NonNull
  public final RecyclerView gameTypeRecycler;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final ImageView ivGameCenterIcon;

  @NonNull
  public final ImageView ivRadioState;

  @NonNull
  public final ShapeLinearLayout llBuyDiamond;

  @NonNull
  public final ShapeLinearLayout llGameCoin;

  @NonNull
  public final LinearLayout llOtherTop;

  @NonNull
  public final LinearLayout llSoundDetail;

  @NonNull
  public final TouchRecyclerView numRecycler;

  @NonNull
  public final ShapeTextView tvCreatorGame;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final ShapeTextView tvStartMatch;

  @NonNull
  public final TextView userCoin;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument
   * passed the null checks there.
   */
  private FragmentOtherGameBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avHead, @NonNull ImageView gameRuleWhat,
      @NonNull RecyclerView gameTypeRecycler, @NonNull ImageView ivBannerIcon,
      @NonNull ImageView ivGameCenterIcon, @NonNull ImageView ivRadioState,
      @NonNull ShapeLinearLayout llBuyDiamond, @NonNull ShapeLinearLayout llGameCoin,
      @NonNull LinearLayout llOtherTop, @NonNull LinearLayout llSoundDetail,
      @NonNull TouchRecyclerView numRecycler, @NonNull ShapeTextView tvCreatorGame,
      @NonNull TextView tvGameCoin, @NonNull ShapeTextView tvStartMatch,
      @NonNull TextView userCoin) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avHead = avHead;
    this.gameRuleWhat = gameRuleWhat;
    this.gameTypeRecycler = gameTypeRecycler;
    this.ivBannerIcon = ivBannerIcon;
    this.ivGameCenterIcon = ivGameCenterIcon;
    this.ivRadioState = ivRadioState;
    this.llBuyDiamond = llBuyDiamond;
    this.llGameCoin = llGameCoin;
    this.llOtherTop = llOtherTop;
    this.llSoundDetail = llSoundDetail;
    this.numRecycler = numRecycler;
    this.tvCreatorGame = tvCreatorGame;
    this.tvGameCoin = tvGameCoin;
    this.tvStartMatch = tvStartMatch;
    this.userCoin = userCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching is left to the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_other_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child still ends up added to the parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOtherGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If av_fv and user_coin were
      // both absent, only av_fv would be reported.
      id = R.id.av_fv;
      // findChildViewById searches the descendants of a ViewGroup root for the id. It returns null
      // when the id is absent or the root has no children to search.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.game_rule_what;
      ImageView gameRuleWhat = ViewBindings.findChildViewById(rootView, id);
      if (gameRuleWhat == null) {
        break missingId;
      }

      id = R.id.game_type_recycler;
      RecyclerView gameTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeRecycler == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_center_icon;
      ImageView ivGameCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_radio_state;
      ImageView ivRadioState = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioState == null) {
        break missingId;
      }

      id = R.id.ll_buy_diamond;
      ShapeLinearLayout llBuyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llBuyDiamond == null) {
        break missingId;
      }

      id = R.id.ll_game_coin;
      ShapeLinearLayout llGameCoin = ViewBindings.findChildViewById(rootView, id);
      if (llGameCoin == null) {
        break missingId;
      }

      id = R.id.ll_other_top;
      LinearLayout llOtherTop = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTop == null) {
        break missingId;
      }

      id = R.id.ll_sound_detail;
      LinearLayout llSoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSoundDetail == null) {
        break missingId;
      }

      id = R.id.num_recycler;
      TouchRecyclerView numRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numRecycler == null) {
        break missingId;
      }

      id = R.id.tv_creator_game;
      ShapeTextView tvCreatorGame = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorGame == null) {
        break missingId;
      }

      id = R.id.tv_game_coin;
      TextView tvGameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.tv_start_match;
      ShapeTextView tvStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMatch == null) {
        break missingId;
      }

      id = R.id.user_coin;
      TextView userCoin = ViewBindings.findChildViewById(rootView, id);
      if (userCoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // such as the root of another layout.
      return new FragmentOtherGameBinding((ConstraintLayout) rootView, avFv, avHead, gameRuleWhat,
          gameTypeRecycler, ivBannerIcon, ivGameCenterIcon, ivRadioState, llBuyDiamond, llGameCoin,
          llOtherTop, llSoundDetail, numRecycler, tvCreatorGame, tvGameCoin, tvStartMatch,
          userCoin);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // renders it as package:type/entry, so a missing tv_start_match yields a message ending in
    // ":id/tv_start_match".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
