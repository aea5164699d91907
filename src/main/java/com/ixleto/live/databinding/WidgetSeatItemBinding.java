/*
 * Collects the twenty-six views of one seat item layout into a single holder, among them widget
 * types such as AvatarView, PAGImageView, LuckyNumView and RollDiceView. bind looks each id up in
 * a fixed order under a root view and returns a holder only when every lookup succeeds; the first
 * missing id ends in a NullPointerException carrying its resource name. inflate attaches the
 * layout to a given parent and binds that parent, so the parent becomes the root. All fields are
 * final and set once in the private constructor.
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

public final class WidgetSeatItemBinding implements ViewBinding {
  /**
   * Root passed to bind and handed back by getRoot; with inflate it is the parent supplied by the
   * caller.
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
  public final LinearLayout llBeans;

  @NonNull
  public final AppCompatImageView mike;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LevelChangeColorText nameTv;

  @NonNull
  public final RelativeLayout noUserRoundRl;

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
   * widgetDice and widgetFingerGuess share the type RollDiceView, so only their ids tell them
   * apart.
   */
  @NonNull
  public final RollDiceView widgetDice;

  @NonNull
  public final RollDiceView widgetFingerGuess;

  /**
   * Parameters follow the same order as the lookups in bind; many neighbours share a type, such as
   * the six AppCompatImageView and four PAGImageView parameters, so a swapped argument would
   * compile and silently bind the wrong view.
   */
  private WidgetSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull TextView giftTv,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull ImageView ivCrown, @NonNull AppCompatImageView ivSkin,
      @NonNull LinearLayout llBeans, @NonNull AppCompatImageView mike, @NonNull LinearLayout nameLl,
      @NonNull LevelChangeColorText nameTv, @NonNull RelativeLayout noUserRoundRl,
      @NonNull PAGImageView pag, @NonNull PAGImageView pagEmoji,
      @NonNull PAGImageView pivTopBeans, @NonNull PAGImageView pivTopBeansBox,
      @NonNull AppCompatImageView seatIdImg, @NonNull RelativeLayout seatIdRl,
      @NonNull RelativeLayout seatIdRlp, @NonNull TextView seatIdTv,
      @NonNull AppCompatImageView seatStateImg, @NonNull FrameLayout soundRl,
      @NonNull LuckyNumView vLuckyNum, @NonNull RollDiceView widgetDice,
      @NonNull RollDiceView widgetFingerGuess) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatarImg = avatarImg;
    this.giftTv = giftTv;
    this.image1 = image1;
    this.image2 = image2;
    this.ivCrown = ivCrown;
    this.ivSkin = ivSkin;
    this.llBeans = llBeans;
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

  @NonNull
  public static WidgetSeatItemBinding bind(@NonNull View view) {
    int id;
    // The labeled block gives each failed lookup one exit: break skips the constructor call and
    // lands on the error path with id set to the id just searched. Reusing the name missingId for
    // the String below is legal because labels live in their own namespace.
    missingId: {
      id = R.id.av_fv;
      // findChildViewById scans the root's children and their subtrees in child order and returns
      // the first view with this id, so the root itself never matches and a root that is not a
      // ViewGroup yields null for every id.
      AvatarFrameView avFv = ViewBindings.findChildViewById(view, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      ConstraintLayout avRl = ViewBindings.findChildViewById(view, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(view, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(view, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.image1;
      // The generic result is cast to AppCompatImageView on assignment, so a view with id image1
      // of another class throws ClassCastException here rather than taking the missing-view path.
      AppCompatImageView image1 = ViewBindings.findChildViewById(view, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(view, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(view, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      AppCompatImageView ivSkin = ViewBindings.findChildViewById(view, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(view, id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.mike;
      AppCompatImageView mike = ViewBindings.findChildViewById(view, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(view, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      LevelChangeColorText nameTv = ViewBindings.findChildViewById(view, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_user_round_rl;
      RelativeLayout noUserRoundRl = ViewBindings.findChildViewById(view, id);
      if (noUserRoundRl == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(view, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pag_emoji;
      PAGImageView pagEmoji = ViewBindings.findChildViewById(view, id);
      if (pagEmoji == null) {
        break missingId;
      }

      id = R.id.piv_top_beans;
      PAGImageView pivTopBeans = ViewBindings.findChildViewById(view, id);
      if (pivTopBeans == null) {
        break missingId;
      }

      id = R.id.piv_top_beans_box;
      PAGImageView pivTopBeansBox = ViewBindings.findChildViewById(view, id);
      if (pivTopBeansBox == null) {
        break missingId;
      }

      id = R.id.seat_id_img;
      AppCompatImageView seatIdImg = ViewBindings.findChildViewById(view, id);
      if (seatIdImg == null) {
        break missingId;
      }

      id = R.id.seat_id_rl;
      RelativeLayout seatIdRl = ViewBindings.findChildViewById(view, id);
      if (seatIdRl == null) {
        break missingId;
      }

      id = R.id.seat_id_rlp;
      RelativeLayout seatIdRlp = ViewBindings.findChildViewById(view, id);
      if (seatIdRlp == null) {
        break missingId;
      }

      id = R.id.seat_id_tv;
      TextView seatIdTv = ViewBindings.findChildViewById(view, id);
      if (seatIdTv == null) {
        break missingId;
      }

      id = R.id.seat_state_img;
      AppCompatImageView seatStateImg = ViewBindings.findChildViewById(view, id);
      if (seatStateImg == null) {
        break missingId;
      }

      id = R.id.sound_rl;
      FrameLayout soundRl = ViewBindings.findChildViewById(view, id);
      if (soundRl == null) {
        break missingId;
      }

      id = R.id.v_lucky_num;
      LuckyNumView vLuckyNum = ViewBindings.findChildViewById(view, id);
      if (vLuckyNum == null) {
        break missingId;
      }

      id = R.id.widget_dice;
      RollDiceView widgetDice = ViewBindings.findChildViewById(view, id);
      if (widgetDice == null) {
        break missingId;
      }

      id = R.id.widget_finger_guess;
      // Last required lookup; if it fails, all twenty-five views found above are dropped and
      // nothing is returned.
      RollDiceView widgetFingerGuess = ViewBindings.findChildViewById(view, id);
      if (widgetFingerGuess == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed, so no field of the new holder is ever
      // null.
      return new WidgetSeatItemBinding(view, avFv, avRl, avatarImg, giftTv, image1, image2,
          ivCrown, ivSkin, llBeans, mike, nameLl, nameTv, noUserRoundRl, pag, pagEmoji,
          pivTopBeans, pivTopBeansBox, seatIdImg, seatIdRl, seatIdRlp, seatIdTv, seatStateImg,
          soundRl, vLuckyNum, widgetDice, widgetFingerGuess);
    }
    // Only the first missing id in lookup order is reported; for example, if both name_tv and
    // sound_rl are absent, the message names name_tv, and sound_rl only shows up once name_tv is
    // present.
    String missingId = view.getResources().getResourceName(id);
    // The failure is a NullPointerException, an unchecked exception, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is only an annotation; without it, inflate would return a detached
    // view, every lookup in bind(null) would come back null, and the call would then fail on
    // view.getResources() with a less clear NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards inflate's return value; bind(parent) then
    // finds them among parent's children, so a same-id child already in parent that comes earlier
    // would be picked instead.
    inflater.inflate(R.layout.widget_seat_item, parent);
    return bind(parent);
  }
}
