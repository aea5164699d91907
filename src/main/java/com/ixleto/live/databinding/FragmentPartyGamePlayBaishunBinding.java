/*
 * Binds the views of the fragment_party_game_play_baishun layout to typed, final fields, so
 * callers reach each widget without calling findViewById themselves. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on a
 * root inflated elsewhere. bind looks up every required ID in a fixed order and calls the private
 * constructor only after all of them are found. The first ID that is absent aborts binding with an
 * exception that names it. An instance holds nothing but these view references, set once and never
 * reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.ui.game.GameWebView;
import com.ixleto.live.ui.party.widget.GameSeatView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every public
 * field is non-null once an instance exists, because bind throws rather than building one with a
 * view missing.
 */
public final class FragmentPartyGamePlayBaishunBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as viewPage, so both fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addDms;

  @NonNull
  public final LinearLayout assetLl;

  @NonNull
  public final AppCompatImageView assetType;

  @NonNull
  public final AppCompatImageView btnVoice;

  @NonNull
  public final AppCompatImageView btnWen;

  @NonNull
  public final LinearLayout chipLl;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final AppCompatImageView exchangeYxb;

  @NonNull
  public final RelativeLayout exitGame;

  @NonNull
  public final RelativeLayout freeRl;

  @NonNull
  public final AppCompatTextView gameCoin;

  /**
   * Declared as GameWebView, so the view under game_view must be that class or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final GameWebView gameView;

  @NonNull
  public final AppCompatTextView goinTv;

  @NonNull
  public final RelativeLayout inviteRl;

  @NonNull
  public final LinearLayout jlLl;

  @NonNull
  public final TextView jlTv;

  @NonNull
  public final RelativeLayout joinBtn;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final GameSeatView playSeatView;

  @NonNull
  public final AppCompatTextView playTipsTv;

  @NonNull
  public final ConstraintLayout startCl;

  @NonNull
  public final RelativeLayout startGame;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final AppCompatTextView userAsset;

  /**
   * This is the layout root itself, not a child; bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout viewPage;

  @NonNull
  public final LinearLayout zhuanLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private FragmentPartyGamePlayBaishunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addDms, @NonNull LinearLayout assetLl,
      @NonNull AppCompatImageView assetType, @NonNull AppCompatImageView btnVoice,
      @NonNull AppCompatImageView btnWen, @NonNull LinearLayout chipLl,
      @NonNull LinearLayout controlLl, @NonNull AppCompatImageView editBtn,
      @NonNull AppCompatImageView exchangeYxb, @NonNull RelativeLayout exitGame,
      @NonNull RelativeLayout freeRl, @NonNull AppCompatTextView gameCoin,
      @NonNull GameWebView gameView, @NonNull AppCompatTextView goinTv,
      @NonNull RelativeLayout inviteRl, @NonNull LinearLayout jlLl, @NonNull TextView jlTv,
      @NonNull RelativeLayout joinBtn, @NonNull AppCompatImageView logo,
      @NonNull GameSeatView playSeatView, @NonNull AppCompatTextView playTipsTv,
      @NonNull ConstraintLayout startCl, @NonNull RelativeLayout startGame,
      @NonNull ShapeTextView tvStart, @NonNull AppCompatTextView userAsset,
      @NonNull ConstraintLayout viewPage, @NonNull LinearLayout zhuanLl) {
    this.rootView = rootView;
    this.addDms = addDms;
    this.assetLl = assetLl;
    this.assetType = assetType;
    this.btnVoice = btnVoice;
    this.btnWen = btnWen;
    this.chipLl = chipLl;
    this.controlLl = controlLl;
    this.editBtn = editBtn;
    this.exchangeYxb = exchangeYxb;
    this.exitGame = exitGame;
    this.freeRl = freeRl;
    this.gameCoin = gameCoin;
    this.gameView = gameView;
    this.goinTv = goinTv;
    this.inviteRl = inviteRl;
    this.jlLl = jlLl;
    this.jlTv = jlTv;
    this.joinBtn = joinBtn;
    this.logo = logo;
    this.playSeatView = playSeatView;
    this.playTipsTv = playTipsTv;
    this.startCl = startCl;
    this.startGame = startGame;
    this.tvStart = tvStart;
    this.userAsset = userAsset;
    this.viewPage = viewPage;
    this.zhuanLl = zhuanLl;
  }

  /**
   * Returns the root given to bind, the same object as viewPage.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not applied; prefer
   * the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentPartyGamePlayBaishunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyGamePlayBaishunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout parameters;
    // attaching is done separately below, which keeps the returned view the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_party_game_play_baishun, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to that type twice below.
   */
  @NonNull
  public static FragmentPartyGamePlayBaishunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; id is set before every lookup so at the break it holds the ID that was not found.
    // Example: if add_dms is found but asset_ll is not, id equals R.id.asset_ll at the break and
    // the message names that resource.
    missingId: {
      id = R.id.add_dms;
      // findChildViewById searches the views below rootView, not rootView itself; its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // ID throws ClassCastException here.
      AppCompatImageView addDms = ViewBindings.findChildViewById(rootView, id);
      if (addDms == null) {
        break missingId;
      }

      id = R.id.asset_ll;
      LinearLayout assetLl = ViewBindings.findChildViewById(rootView, id);
      if (assetLl == null) {
        break missingId;
      }

      id = R.id.asset_type;
      AppCompatImageView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      AppCompatImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_wen;
      AppCompatImageView btnWen = ViewBindings.findChildViewById(rootView, id);
      if (btnWen == null) {
        break missingId;
      }

      id = R.id.chip_ll;
      LinearLayout chipLl = ViewBindings.findChildViewById(rootView, id);
      if (chipLl == null) {
        break missingId;
      }

      id = R.id.control_ll;
      LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      AppCompatImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.exchange_yxb;
      AppCompatImageView exchangeYxb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeYxb == null) {
        break missingId;
      }

      id = R.id.exit_game;
      RelativeLayout exitGame = ViewBindings.findChildViewById(rootView, id);
      if (exitGame == null) {
        break missingId;
      }

      id = R.id.free_rl;
      RelativeLayout freeRl = ViewBindings.findChildViewById(rootView, id);
      if (freeRl == null) {
        break missingId;
      }

      id = R.id.game_coin;
      AppCompatTextView gameCoin = ViewBindings.findChildViewById(rootView, id);
      if (gameCoin == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameWebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.goin_tv;
      AppCompatTextView goinTv = ViewBindings.findChildViewById(rootView, id);
      if (goinTv == null) {
        break missingId;
      }

      id = R.id.invite_rl;
      RelativeLayout inviteRl = ViewBindings.findChildViewById(rootView, id);
      if (inviteRl == null) {
        break missingId;
      }

      id = R.id.jl_ll;
      LinearLayout jlLl = ViewBindings.findChildViewById(rootView, id);
      if (jlLl == null) {
        break missingId;
      }

      id = R.id.jl_tv;
      TextView jlTv = ViewBindings.findChildViewById(rootView, id);
      if (jlTv == null) {
        break missingId;
      }

      id = R.id.join_btn;
      RelativeLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play_seat_view;
      GameSeatView playSeatView = ViewBindings.findChildViewById(rootView, id);
      if (playSeatView == null) {
        break missingId;
      }

      id = R.id.play_tips_tv;
      AppCompatTextView playTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (playTipsTv == null) {
        break missingId;
      }

      id = R.id.start_cl;
      ConstraintLayout startCl = ViewBindings.findChildViewById(rootView, id);
      if (startCl == null) {
        break missingId;
      }

      id = R.id.start_game;
      RelativeLayout startGame = ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.user_asset;
      AppCompatTextView userAsset = ViewBindings.findChildViewById(rootView, id);
      if (userAsset == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById does not match the root itself; this
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewPage = (ConstraintLayout) rootView;

      id = R.id.zhuan_ll;
      LinearLayout zhuanLl = ViewBindings.findChildViewById(rootView, id);
      if (zhuanLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new FragmentPartyGamePlayBaishunBinding((ConstraintLayout) rootView, addDms, assetLl,
          assetType, btnVoice, btnWen, chipLl, controlLl, editBtn, exchangeYxb, exitGame, freeRl,
          gameCoin, gameView, goinTv, inviteRl, jlLl, jlTv, joinBtn, logo, playSeatView,
          playTipsTv, startCl, startGame, tvStart, userAsset, viewPage, zhuanLl);
    }
    // Turns the numeric ID into its resource name for a readable message; lookups run in field
    // order, so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
