/*
 * Holds typed references to the fifteen child views of a video seat item layout, so callers can
 * reach them without repeating id lookups. Instances come only from inflate or bind, since the
 * constructor is private. inflate adds the layout's views straight into the given parent and then
 * binds that parent, while bind looks up each required id beneath a root that already exists. If
 * any lookup fails, binding stops and a NullPointerException names the first missing id, so a
 * partly filled binding is never returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.MarqueeTextView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetVideoSeatItemBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the parent the caller passed in, not a
   * new view made from the layout.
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
  public final LinearLayout beansLl;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView mike;

  @NonNull
  public final MarqueeTextView nameTv;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final PAGImageView pagEmoji;

  @NonNull
  public final AppCompatImageView seatStateImg;

  @NonNull
  public final LuckyNumView vLuckyNum;

  @NonNull
  public final TextureView videoFl;

  /**
   * widgetDice and widgetFingerGuess share the RollDiceView type but are found by separate ids, so
   * they are two distinct views.
   */
  @NonNull
  public final RollDiceView widgetDice;

  @NonNull
  public final RollDiceView widgetFingerGuess;

  /**
   * Private, so the only caller is bind, which passes in views it has already checked for null.
   */
  private WidgetVideoSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull LinearLayout beansLl,
      @NonNull TextView giftTv, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView mike, @NonNull MarqueeTextView nameTv, @NonNull PAGImageView pag,
      @NonNull PAGImageView pagEmoji, @NonNull AppCompatImageView seatStateImg,
      @NonNull LuckyNumView vLuckyNum, @NonNull TextureView videoFl,
      @NonNull RollDiceView widgetDice, @NonNull RollDiceView widgetFingerGuess) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatarImg = avatarImg;
    this.beansLl = beansLl;
    this.giftTv = giftTv;
    this.image2 = image2;
    this.mike = mike;
    this.nameTv = nameTv;
    this.pag = pag;
    this.pagEmoji = pagEmoji;
    this.seatStateImg = seatStateImg;
    this.vLuckyNum = vLuckyNum;
    this.videoFl = videoFl;
    this.widgetDice = widgetDice;
    this.widgetFingerGuess = widgetFingerGuess;
  }

  /**
   * For a binding made by inflate, this returns the caller's parent, because the layout's views
   * were added into it rather than under a new root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this test makes a null parent fail at once with the
    // message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which lets bind(parent) find
    // them. Its return value is not needed and is dropped.
    inflater.inflate(R.layout.widget_video_seat_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVideoSeatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each lookup that finds nothing breaks out with id still set to the failing
    // value, and the code after the block turns that into the error message. Example: if av_fv is
    // found but av_rl is not, id holds R.id.av_rl on exit, the exception names av_rl, and
    // avatar_img and every later id are never looked up.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first in this
      // order is reported.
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

      id = R.id.beans_ll;
      LinearLayout beansLl = ViewBindings.findChildViewById(rootView, id);
      if (beansLl == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.mike;
      AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MarqueeTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      id = R.id.seat_state_img;
      AppCompatImageView seatStateImg = ViewBindings.findChildViewById(rootView, id);
      if (seatStateImg == null) {
        break missingId;
      }

      id = R.id.v_lucky_num;
      LuckyNumView vLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (vLuckyNum == null) {
        break missingId;
      }

      id = R.id.video_fl;
      TextureView videoFl = ViewBindings.findChildViewById(rootView, id);
      if (videoFl == null) {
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

      // Reached only when all fifteen lookups returned non-null, so every @NonNull field of the
      // new binding holds a real view.
      return new WidgetVideoSeatItemBinding(rootView, avFv, avRl, avatarImg, beansLl, giftTv,
          image2, mike, nameTv, pag, pagEmoji, seatStateImg, vLuckyNum, videoFl, widgetDice,
          widgetFingerGuess);
    }
    // getResourceName turns the failing numeric id into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
