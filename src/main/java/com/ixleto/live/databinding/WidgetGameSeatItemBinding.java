/*
 * Gives typed access to thirteen child views of the widget_game_seat_item layout: avatar and frame
 * views, the mike and seat-state icons, two PAG animation views, a lucky-number view and two
 * RollDiceView widgets. The layout is inflated into a required parent, which then acts as the
 * root. bind resolves every child in a fixed order, so each construction either gets all thirteen
 * views or throws for the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetGameSeatItemBinding implements ViewBinding {
  /**
   * Declared as plain View, so any view can serve as the root. Through inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ConstraintLayout avRl;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final AppCompatImageView mike;

  @NonNull
  public final RelativeLayout noUserRoundRl;

  /**
   * pag and pagEmoji share the PAGImageView type but are separate views found by distinct IDs.
   */
  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final PAGImageView pagEmoji;

  @NonNull
  public final AppCompatImageView seatStateImg;

  @NonNull
  public final FrameLayout soundRl;

  @NonNull
  public final LuckyNumView vLuckyNum;

  /**
   * widgetDice and widgetFingerGuess both use RollDiceView. Because their types match, swapping
   * their IDs in the layout would not be detected here.
   */
  @NonNull
  public final RollDiceView widgetDice;

  @NonNull
  public final RollDiceView widgetFingerGuess;

  private WidgetGameSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull ImageView ivSkin,
      @NonNull AppCompatImageView mike, @NonNull RelativeLayout noUserRoundRl,
      @NonNull PAGImageView pag, @NonNull PAGImageView pagEmoji,
      @NonNull AppCompatImageView seatStateImg, @NonNull FrameLayout soundRl,
      @NonNull LuckyNumView vLuckyNum, @NonNull RollDiceView widgetDice,
      @NonNull RollDiceView widgetFingerGuess) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatarImg = avatarImg;
    this.ivSkin = ivSkin;
    this.mike = mike;
    this.noUserRoundRl = noUserRoundRl;
    this.pag = pag;
    this.pagEmoji = pagEmoji;
    this.seatStateImg = seatStateImg;
    this.soundRl = soundRl;
    this.vLuckyNum = vLuckyNum;
    this.widgetDice = widgetDice;
    this.widgetFingerGuess = widgetFingerGuess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation. Without it, a null
    // parent would reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent. The returned View is
    // not kept.
    inflater.inflate(R.layout.widget_game_seat_item, parent);
    // bind runs against parent, so its lookups cover every child of parent, including views that
    // were there before this call.
    return bind(parent);
  }

  @NonNull
  public static WidgetGameSeatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only a break leaves this block other than the return inside it, so the statements after it
    // run only when a lookup failed.
    missingId: {
      // Each id assignment comes before its lookup, so id names the failed view when the block is
      // left.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      ConstraintLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.mike;
      AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.no_user_round_rl;
      RelativeLayout noUserRoundRl = ViewBindings.findChildViewById(rootView, id);
      if (noUserRoundRl == null) {
        break missingId;
      }

      id = R.id.pag;
      // The lookup casts to the declared type, so a view with id pag that is not a PAGImageView
      // throws ClassCastException instead of the missing-view error.
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pag_emoji;
      PAGImageView pagEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pagEmoji == null) {
        break missingId;
      }

      id = R.id.seat_state_img;
      AppCompatImageView seatStateImg = ViewBindings.findChildViewById(rootView, id);
      if (seatStateImg == null) {
        break missingId;
      }

      id = R.id.sound_rl;
      FrameLayout soundRl = ViewBindings.findChildViewById(rootView, id);
      if (soundRl == null) {
        break missingId;
      }

      id = R.id.v_lucky_num;
      LuckyNumView vLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (vLuckyNum == null) {
        break missingId;
      }

      id = R.id.widget_dice;
      RollDiceView widgetDice = ViewBindings.findChildViewById(rootView, id);
      if (widgetDice == null) {
        break missingId;
      }

      id = R.id.widget_finger_guess;
      RollDiceView widgetFingerGuess = ViewBindings.findChildViewById(rootView, id);
      if (widgetFingerGuess == null) {
        break missingId;
      }

      // All thirteen views were found, so the instance is complete and no partially bound binding
      // can exist.
      return new WidgetGameSeatItemBinding(rootView, avFv, avRl, avatarImg, ivSkin, mike,
          noUserRoundRl, pag, pagEmoji, seatStateImg, soundRl, vLuckyNum, widgetDice,
          widgetFingerGuess);
    }
    // Example: if everything up to sound_rl resolves but v_lucky_num is absent, id is
    // R.id.v_lucky_num and the message ends with its "id/v_lucky_num" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
