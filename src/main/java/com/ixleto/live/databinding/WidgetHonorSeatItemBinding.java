/*
 * Binds the widget_honor_seat_item layout, which is inflated straight into a caller-supplied
 * parent, and exposes its 27 child views as final fields. inflate attaches the layout's views to
 * the parent and then passes that parent to bind, so the binding's root is the parent itself. bind
 * resolves every child in a fixed order and fails fast with a NullPointerException naming the
 * first ID it cannot find, so a binding exists only when all 27 views were found.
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

public final class WidgetHonorSeatItemBinding implements ViewBinding {
  /**
   * Holds whatever View was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout, so getRoot returns that parent.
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
  public final LinearLayout bottomLl;

  @NonNull
  public final ConstraintLayout clEmoji;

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

  /**
   * Typed as the app's LevelChangeColorText, so the view under name_tv must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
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

  @NonNull
  public final RollDiceView widgetDice;

  /**
   * Same RollDiceView class as widgetDice; the two are told apart only by the ID each is looked up
   * with.
   */
  @NonNull
  public final RollDiceView widgetFingerGuess;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private WidgetHonorSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull LinearLayout bottomLl,
      @NonNull ConstraintLayout clEmoji, @NonNull TextView giftTv, @NonNull AppCompatImageView image1,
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
    this.clEmoji = clEmoji;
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
   * Takes a parent because the layout's views are always attached to it; there is no detached
   * variant and no attachToParent flag.
   */
  @NonNull
  public static WidgetHonorSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, failing with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children;
    // the returned view is not needed because parent is bound directly.
    inflater.inflate(R.layout.widget_honor_seat_item, parent);
    // Lookups run over parent's children, which include any views parent already held before this
    // call as well as the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static WidgetHonorSeatItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the ID just searched, and
    // the code below the block turns that into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one; for example, if both gift_tv and mike are missing, the message cites
      // gift_tv, because its check comes first.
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

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cl_emoji;
      ConstraintLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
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

      // Reached only when all 27 lookups returned a view.
      return new WidgetHonorSeatItemBinding(rootView, avFv, avRl, avatarImg, bottomLl, clEmoji,
          giftTv, image1, image2, ivCrown, ivSkin, mike, nameLl, nameTv, noUserRoundRl, pag,
          pagEmoji, pivTopBeans, pivTopBeansBox, seatIdImg, seatIdRl, seatIdRlp, seatIdTv,
          seatStateImg, soundRl, vLuckyNum, widgetDice, widgetFingerGuess);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // failure names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
