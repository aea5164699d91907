/*
 * Binds the widget_cp_seat_item layout's 26 required child views, among them an AvatarView, an
 * AvatarFrameView, four PAGImageView views, a LuckyNumView and two RollDiceView instances, to
 * public final fields. inflate adds the layout into a required parent and binds that parent, so
 * getRoot returns the caller's ViewGroup. bind looks up every id in a fixed order inside a
 * labelled block. It either builds the binding with all the views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetCpSeatItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every public field is set once by the constructor and is non-null, because bind refuses to
   * build a binding with any view missing.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ConstraintLayout avRl;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivSkin;

  @NonNull
  public final AppCompatImageView mike;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LevelChangeColorText nameTv;

  @NonNull
  public final RelativeLayout noUserRoundRl;

  /**
   * One of four PAGImageView fields (pag, pagEmoji, pivTopBeans, pivTopBeansBox). All share a
   * type, so only the id each was found under tells them apart.
   */
  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final PAGImageView pagEmoji;

  @NonNull
  public final PAGImageView pivTopBeans;

  @NonNull
  public final PAGImageView pivTopBeansBox;

  @NonNull
  public final AppCompatImageView seatIdImg;

  @NonNull
  public final RelativeLayout seatIdRl;

  @NonNull
  public final RelativeLayout seatIdRlp;

  @NonNull
  public final TextView seatIdTv;

  @NonNull
  public final AppCompatImageView seatStateImg;

  @NonNull
  public final FrameLayout soundRl;

  @NonNull
  public final LuckyNumView vLuckyNum;

  /**
   * widgetDice and widgetFingerGuess are both RollDiceView. They differ only by their ids,
   * widget_dice and widget_finger_guess.
   */
  @NonNull
  public final RollDiceView widgetDice;

  @NonNull
  public final RollDiceView widgetFingerGuess;

  /**
   * The constructor is private, so instances come only from bind or inflate, which have already
   * checked that every argument is non-null. The constructor just stores them.
   */
  private WidgetCpSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull LinearLayout bottomLl,
      @NonNull TextView giftTv, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull ImageView ivCrown,
      @NonNull AppCompatImageView ivSkin, @NonNull AppCompatImageView mike,
      @NonNull LinearLayout nameLl, @NonNull LevelChangeColorText nameTv,
      @NonNull RelativeLayout noUserRoundRl, @NonNull PAGImageView pag,
      @NonNull PAGImageView pagEmoji, @NonNull PAGImageView pivTopBeans,
      @NonNull PAGImageView pivTopBeansBox, @NonNull AppCompatImageView seatIdImg,
      @NonNull RelativeLayout seatIdRl, @NonNull RelativeLayout seatIdRlp,
      @NonNull TextView seatIdTv, @NonNull AppCompatImageView seatStateImg,
      @NonNull FrameLayout soundRl, @NonNull LuckyNumView vLuckyNum,
      @NonNull RollDiceView widgetDice, @NonNull RollDiceView widgetFingerGuess) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatarImg = avatarImg;
    this.bottomLl = bottomLl;
    this.giftTv = giftTv;
    this.image1 = image1;
    this.image2 = image2;
    this.ivCrown = ivCrown;
    this.ivSkin = ivSkin;
    this.mike = mike;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.noUserRoundRl = noUserRoundRl;
    this.pag = pag;
    this.pagEmoji = pagEmoji;
    this.pivTopBeans = pivTopBeans;
    this.pivTopBeansBox = pivTopBeansBox;
    this.seatIdImg = seatIdImg;
    this.seatIdRl = seatIdRl;
    this.seatIdRlp = seatIdRlp;
    this.seatIdTv = seatIdTv;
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

  /**
   * Precondition: rootView must contain all 26 ids below it in the hierarchy. findChildViewById
   * searches the root's descendants, so a match on the root itself does not count.
   */
  @NonNull
  public static WidgetCpSeatItemBinding bind(@NonNull View rootView) {
    int id;
    // If every lookup up to seat_state_img succeeds but sound_rl is absent, id still holds
    // R.id.sound_rl when control leaves this block. The 21 views already found are then dropped.
    missingId: {
      id = R.id.av_fv;
      // findChildViewById is generic, so the cast happens at each assignment like this one. A view
      // of the wrong class under an id throws ClassCastException instead of the missing-view
      // error.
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

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      AppCompatImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.mike;
      AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      LevelChangeColorText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_user_round_rl;
      RelativeLayout noUserRoundRl = ViewBindings.findChildViewById(rootView, id);
      if (noUserRoundRl == null) {
        break missingId;
      }

      // The four PAGImageView lookups run back to back under distinct ids. A layout that swapped
      // two of these ids would still bind, with the fields pointing at the other views.
      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pag_emoji;
      PAGImageView pagEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pagEmoji == null) {
        break missingId;
      }

      id = R.id.piv_top_beans;
      PAGImageView pivTopBeans = ViewBindings.findChildViewById(rootView, id);
      if (pivTopBeans == null) {
        break missingId;
      }

      id = R.id.piv_top_beans_box;
      PAGImageView pivTopBeansBox = ViewBindings.findChildViewById(rootView, id);
      if (pivTopBeansBox == null) {
        break missingId;
      }

      id = R.id.seat_id_img;
      AppCompatImageView seatIdImg = ViewBindings.findChildViewById(rootView, id);
      if (seatIdImg == null) {
        break missingId;
      }

      id = R.id.seat_id_rl;
      RelativeLayout seatIdRl = ViewBindings.findChildViewById(rootView, id);
      if (seatIdRl == null) {
        break missingId;
      }

      id = R.id.seat_id_rlp;
      RelativeLayout seatIdRlp = ViewBindings.findChildViewById(rootView, id);
      if (seatIdRlp == null) {
        break missingId;
      }

      id = R.id.seat_id_tv;
      TextView seatIdTv = ViewBindings.findChildViewById(rootView, id);
      if (seatIdTv == null) {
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

      // Both RollDiceView lookups come last, so a missing widget_finger_guess is found only after
      // all 25 other views have been located.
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

      // Reached only when no lookup broke out. The argument order must match the constructor's
      // parameters: six AppCompatImageView, four PAGImageView and three RelativeLayout values
      // share types, so a swapped pair would still compile.
      return new WidgetCpSeatItemBinding(rootView, avFv, avRl, avatarImg, bottomLl, giftTv, image1,
          image2, ivCrown, ivSkin, mike, nameLl, nameTv, noUserRoundRl, pag, pagEmoji, pivTopBeans,
          pivTopBeansBox, seatIdImg, seatIdRl, seatIdRlp, seatIdTv, seatStateImg, soundRl,
          vLuckyNum, widgetDice, widgetFingerGuess);
    }
    // getResourceName returns the package:type/entry form, for example package:id/sound_rl in the
    // case traced above, and this is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCpSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is needed at run time because parent becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the seat views to it, so bind(parent) finds them
    // there.
    inflater.inflate(R.layout.widget_cp_seat_item, parent);
    return bind(parent);
  }
}
