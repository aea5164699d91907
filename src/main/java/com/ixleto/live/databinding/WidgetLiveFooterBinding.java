/*
 * Binds the live footer layout to typed view references. inflate adds the layout's views under a
 * parent the caller supplies, and bind then looks up twenty-two required child views by ID beneath
 * that root and hands them to the private constructor. The stored root is the parent itself, not a
 * view the layout created, so the layout is merged into an existing container. If any required ID
 * cannot be found, bind throws a NullPointerException naming that resource instead of returning a
 * partly filled binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;
import com.ixleto.live.widget.call.VideoCallPromoComboButton;
import com.ixleto.live.widget.circle.CircleFreeGiftView;

import org.libpag.PAGImageView;

public final class WidgetLiveFooterBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when reached through inflate this is the parent container,
   * so getRoot returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeView backpackRed;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout cosTip;

  @NonNull
  public final PAGImageView giftPag;

  @NonNull
  public final Space guideline;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final PAGImageView ivCall;

  @NonNull
  public final ImageView ivCohost;

  @NonNull
  public final TextView ivCohostNumber;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final RelativeLayout ivGift;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView ivMessageNumber;

  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShapeView moreRed;

  @NonNull
  public final VideoCallPromoComboButton promoButton;

  @NonNull
  public final ConstraintLayout rlCohost;

  @NonNull
  public final CircleFreeGiftView widgetCircleGift;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null; the constructor stores them without any checks of its own.
   */
  private WidgetLiveFooterBinding(@NonNull View rootView, @NonNull ShapeView backpackRed,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout cosTip,
      @NonNull PAGImageView giftPag, @NonNull Space guideline, @NonNull ImageView ivBottom,
      @NonNull PAGImageView ivCall, @NonNull ImageView ivCohost, @NonNull TextView ivCohostNumber,
      @NonNull ImageView ivGame, @NonNull RelativeLayout ivGift, @NonNull ImageView ivMessage,
      @NonNull TextView ivMessageNumber, @NonNull RelativeLayout ivMore,
      @NonNull ImageView ivMoreIcon, @NonNull ImageView ivPk, @NonNull ImageView ivSend,
      @NonNull LinearLayout llItem, @NonNull ShapeView moreRed,
      @NonNull VideoCallPromoComboButton promoButton, @NonNull ConstraintLayout rlCohost,
      @NonNull CircleFreeGiftView widgetCircleGift) {
    this.rootView = rootView;
    this.backpackRed = backpackRed;
    this.clEnd = clEnd;
    this.cosTip = cosTip;
    this.giftPag = giftPag;
    this.guideline = guideline;
    this.ivBottom = ivBottom;
    this.ivCall = ivCall;
    this.ivCohost = ivCohost;
    this.ivCohostNumber = ivCohostNumber;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMessage = ivMessage;
    this.ivMessageNumber = ivMessageNumber;
    this.ivMore = ivMore;
    this.ivMoreIcon = ivMoreIcon;
    this.ivPk = ivPk;
    this.ivSend = ivSend;
    this.llItem = llItem;
    this.moreRed = moreRed;
    this.promoButton = promoButton;
    this.rlCohost = rlCohost;
    this.widgetCircleGift = widgetCircleGift;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as View because the root is whatever
   * container the layout was merged into.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout's views have no root of their own to return; the
   * two-argument LayoutInflater.inflate call attaches them directly to parent.
   */
  @NonNull
  public static WidgetLiveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a clear message, since both the inflate call and bind need a container to
    // work on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the returned view is not needed here.
    inflater.inflate(R.layout.widget_live_footer, parent);
    // Binding the parent rather than an inflated child means the lookups search everything under
    // parent, including any views it held before this call.
    return bind(parent);
  }

  /**
   * Also usable on its own when the layout's views already sit under rootView, for example when
   * the container came from a larger layout. The lookups run in the listed order, and the shared
   * id variable always holds the ID most recently tried, so it names the failing view when the
   * block is left early.
   */
  @NonNull
  public static WidgetLiveFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block with id still set to the view that was not found; only a full
    // pass reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById looks among rootView's descendants and returns null when
      // nothing carries this ID.
      id = R.id.backpack_red;
      ShapeView backpackRed = ViewBindings.findChildViewById(rootView, id);
      if (backpackRed == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cos_tip;
      ConstraintLayout cosTip = ViewBindings.findChildViewById(rootView, id);
      if (cosTip == null) {
        break missingId;
      }

      id = R.id.gift_pag;
      PAGImageView giftPag = ViewBindings.findChildViewById(rootView, id);
      if (giftPag == null) {
        break missingId;
      }

      id = R.id.guideline;
      Space guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_call;
      PAGImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_cohost;
      ImageView ivCohost = ViewBindings.findChildViewById(rootView, id);
      if (ivCohost == null) {
        break missingId;
      }

      id = R.id.iv_cohost_number;
      TextView ivCohostNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCohostNumber == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      RelativeLayout ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_number;
      TextView ivMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNumber == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.more_red;
      ShapeView moreRed = ViewBindings.findChildViewById(rootView, id);
      if (moreRed == null) {
        break missingId;
      }

      id = R.id.promoButton;
      VideoCallPromoComboButton promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.rl_cohost;
      ConstraintLayout rlCohost = ViewBindings.findChildViewById(rootView, id);
      if (rlCohost == null) {
        break missingId;
      }

      id = R.id.widget_circle_gift;
      CircleFreeGiftView widgetCircleGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetCircleGift == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded, so every field of the new binding is
      // non-null.
      return new WidgetLiveFooterBinding(rootView, backpackRed, clEnd, cosTip, giftPag, guideline,
          ivBottom, ivCall, ivCohost, ivCohostNumber, ivGame, ivGift, ivMessage, ivMessageNumber,
          ivMore, ivMoreIcon, ivPk, ivSend, llItem, moreRed, promoButton, rlCohost,
          widgetCircleGift);
    }
    // Converts the numeric ID into its full resource name; for example, if backpack_red is found
    // but cl_end is not, id equals R.id.cl_end and the message ends with "id/cl_end".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required view fails at bind time
    // instead of later, at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
