/*
 * Connects the fragment_just_live layout to typed references for its root ConstraintLayout and
 * thirty-four child views. Control runs through inflate, which builds the view tree from
 * R.layout.fragment_just_live and may attach it to a parent, then through bind, which finds every
 * required child by id and hands them all to the private constructor. Either the binding comes
 * back complete, with every field non-null, or bind throws, so no half-filled instance exists. The
 * object holds only final references and no mutable state of its own; the views it points to stay
 * owned by the hierarchy the root belongs to.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CrossPkView;
import com.ixleto.live.ui.live.widget.LiveAnswerView;
import com.ixleto.live.ui.live.widget.LiveEditView;
import com.ixleto.live.ui.live.widget.LiveFooterView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.LiveNetworkView;
import com.ixleto.live.ui.live.widget.RedBagSendOutView;
import com.ixleto.live.ui.live.widget.cohost.CoHostView;
import com.ixleto.live.ui.live.widget.message.LiveMessageView;
import com.ixleto.live.ui.party.widget.ActScrollTopMarqueeView;
import com.ixleto.live.widget.BarragePlayView;
import com.ixleto.live.widget.ContributionView;
import com.ixleto.live.widget.WeekStarView;
import com.ixleto.live.widget.call.TaskFloatingView;
import com.ixleto.live.widget.gift.LiveGiftPagView;
import com.ixleto.live.widget.gift.LiveMagicLampCountdownView;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

/**
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through inflate.
 */
public final class FragmentJustLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; the cast in
   * bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActScrollTopMarqueeView actMarquee;

  @NonNull
  public final LiveAnswerView avAnswer;

  @NonNull
  public final BarragePlayView barrageView;

  @NonNull
  public final ImageView bottomPleaseHolder;

  @NonNull
  public final CoHostView cohostView;

  @NonNull
  public final ContributionView contributionView;

  @NonNull
  public final LinearLayout entryFloatingScreen;

  @NonNull
  public final FrameLayout entryScreen;

  @NonNull
  public final FrameLayout flBigBrotherEnters;

  @NonNull
  public final TextView icBotton;

  @NonNull
  public final ImageView ivLookAnchor;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrial;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CrossPkView roomPkView;

  @NonNull
  public final TaskFloatingView taskFloat;

  @NonNull
  public final ImageView timerImg;

  @NonNull
  public final TextView trialTime;

  @NonNull
  public final LiveEditView vEdit;

  @NonNull
  public final LiveFooterView vFooter;

  @NonNull
  public final LiveHeaderView vHeader;

  @NonNull
  public final LiveMessageView vMessage;

  @NonNull
  public final LiveNetworkView vNetwork;

  /**
   * Declared as plain View, so bind accepts a view of any class at v_shade and checks only that it
   * is present.
   */
  @NonNull
  public final View vShade;

  @NonNull
  public final RedBagSendOutView viewBagOut;

  @NonNull
  public final LuckyGiftEffectView viewLuckyGiftEffect;

  @NonNull
  public final WeekStarView weekStar;

  @NonNull
  public final LiveGiftPagView widgetGift;

  @NonNull
  public final LiveMagicLampCountdownView widgetMagicLamp;

  @NonNull
  public final RoomBannerListView widgetRoomBanner;

  /**
   * Only stores its arguments and does no lookups or checks of its own, relying on bind to have
   * found every view. Its parameter order must match the argument order bind passes, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentJustLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActScrollTopMarqueeView actMarquee, @NonNull LiveAnswerView avAnswer,
      @NonNull BarragePlayView barrageView, @NonNull ImageView bottomPleaseHolder,
      @NonNull CoHostView cohostView, @NonNull ContributionView contributionView,
      @NonNull LinearLayout entryFloatingScreen, @NonNull FrameLayout entryScreen,
      @NonNull FrameLayout flBigBrotherEnters, @NonNull TextView icBotton,
      @NonNull ImageView ivLookAnchor, @NonNull LinearLayout llDark, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llSignal, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTrial, @NonNull RelativeLayout rlContent,
      @NonNull CrossPkView roomPkView, @NonNull TaskFloatingView taskFloat,
      @NonNull ImageView timerImg, @NonNull TextView trialTime, @NonNull LiveEditView vEdit,
      @NonNull LiveFooterView vFooter, @NonNull LiveHeaderView vHeader,
      @NonNull LiveMessageView vMessage, @NonNull LiveNetworkView vNetwork, @NonNull View vShade,
      @NonNull RedBagSendOutView viewBagOut, @NonNull LuckyGiftEffectView viewLuckyGiftEffect,
      @NonNull WeekStarView weekStar, @NonNull LiveGiftPagView widgetGift,
      @NonNull LiveMagicLampCountdownView widgetMagicLamp,
      @NonNull RoomBannerListView widgetRoomBanner) {
    this.rootView = rootView;
    this.actMarquee = actMarquee;
    this.avAnswer = avAnswer;
    this.barrageView = barrageView;
    this.bottomPleaseHolder = bottomPleaseHolder;
    this.cohostView = cohostView;
    this.contributionView = contributionView;
    this.entryFloatingScreen = entryFloatingScreen;
    this.entryScreen = entryScreen;
    this.flBigBrotherEnters = flBigBrotherEnters;
    this.icBotton = icBotton;
    this.ivLookAnchor = ivLookAnchor;
    this.llDark = llDark;
    this.llGift = llGift;
    this.llSignal = llSignal;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llTrial = llTrial;
    this.rlContent = rlContent;
    this.roomPkView = roomPkView;
    this.taskFloat = taskFloat;
    this.timerImg = timerImg;
    this.trialTime = trialTime;
    this.vEdit = vEdit;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
    this.vMessage = vMessage;
    this.vNetwork = vNetwork;
    this.vShade = vShade;
    this.viewBagOut = viewBagOut;
    this.viewLuckyGiftEffect = viewLuckyGiftEffect;
    this.weekStar = weekStar;
    this.widgetGift = widgetGift;
    this.widgetMagicLamp = widgetMagicLamp;
    this.widgetRoomBanner = widgetRoomBanner;
  }

  /**
   * Returns the same instance on every call: the view given to bind, which is the top of the bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params for the root
   * from; the caller attaches the returned root and supplies params itself.
   */
  @NonNull
  public static FragmentJustLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJustLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards still lets a non-null parent supply
    // layout params during inflation. It also guarantees that bind receives the layout's own root;
    // inflating with true would return the parent instead, and the ConstraintLayout cast in bind
    // would then fail.
    View root = inflater.inflate(R.layout.fragment_just_live, parent, false);
    // With attachToParent true and a null parent, the call reaches addView on null and throws
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source and searches inside it for the ids of fragment_just_live. A
   * view inflated from another layout fails on the first id it lacks.
   */
  @NonNull
  public static FragmentJustLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block serves as a single failure exit: every break skips construction and falls
    // through to the exception below, while success leaves through the return inside.
    missingId: {
      // The order of these lookups decides which id is reported. If act_marquee and v_edit are
      // both absent, the first break fires while id still holds act_marquee, so the message names
      // only the earliest missing view in this sequence.
      id = R.id.act_marquee;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null on a miss. The result is cast to the declared local type at assignment, so a view of
      // the wrong class at this id throws ClassCastException instead of taking the break.
      ActScrollTopMarqueeView actMarquee = ViewBindings.findChildViewById(rootView, id);
      if (actMarquee == null) {
        break missingId;
      }

      id = R.id.av_answer;
      LiveAnswerView avAnswer = ViewBindings.findChildViewById(rootView, id);
      if (avAnswer == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarragePlayView barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bottom_please_holder;
      ImageView bottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPleaseHolder == null) {
        break missingId;
      }

      id = R.id.cohost_view;
      CoHostView cohostView = ViewBindings.findChildViewById(rootView, id);
      if (cohostView == null) {
        break missingId;
      }

      id = R.id.contribution_view;
      ContributionView contributionView = ViewBindings.findChildViewById(rootView, id);
      if (contributionView == null) {
        break missingId;
      }

      id = R.id.entry_floating_screen;
      LinearLayout entryFloatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (entryFloatingScreen == null) {
        break missingId;
      }

      id = R.id.entry_screen;
      FrameLayout entryScreen = ViewBindings.findChildViewById(rootView, id);
      if (entryScreen == null) {
        break missingId;
      }

      id = R.id.fl_big_brother_enters;
      FrameLayout flBigBrotherEnters = ViewBindings.findChildViewById(rootView, id);
      if (flBigBrotherEnters == null) {
        break missingId;
      }

      id = R.id.ic_botton;
      TextView icBotton = ViewBindings.findChildViewById(rootView, id);
      if (icBotton == null) {
        break missingId;
      }

      id = R.id.iv_look_anchor;
      ImageView ivLookAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivLookAnchor == null) {
        break missingId;
      }

      id = R.id.ll_dark;
      LinearLayout llDark = ViewBindings.findChildViewById(rootView, id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trial;
      LinearLayout llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.room_pk_view;
      CrossPkView roomPkView = ViewBindings.findChildViewById(rootView, id);
      if (roomPkView == null) {
        break missingId;
      }

      id = R.id.task_float;
      TaskFloatingView taskFloat = ViewBindings.findChildViewById(rootView, id);
      if (taskFloat == null) {
        break missingId;
      }

      id = R.id.timer_img;
      ImageView timerImg = ViewBindings.findChildViewById(rootView, id);
      if (timerImg == null) {
        break missingId;
      }

      id = R.id.trial_time;
      TextView trialTime = ViewBindings.findChildViewById(rootView, id);
      if (trialTime == null) {
        break missingId;
      }

      id = R.id.v_edit;
      LiveEditView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.v_footer;
      LiveFooterView vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      id = R.id.v_header;
      LiveHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_message;
      LiveMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.v_network;
      LiveNetworkView vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
        break missingId;
      }

      id = R.id.v_shade;
      View vShade = ViewBindings.findChildViewById(rootView, id);
      if (vShade == null) {
        break missingId;
      }

      id = R.id.view_bag_out;
      RedBagSendOutView viewBagOut = ViewBindings.findChildViewById(rootView, id);
      if (viewBagOut == null) {
        break missingId;
      }

      id = R.id.view_lucky_gift_effect;
      LuckyGiftEffectView viewLuckyGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyGiftEffect == null) {
        break missingId;
      }

      id = R.id.week_star;
      WeekStarView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      id = R.id.widget_gift;
      LiveGiftPagView widgetGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetGift == null) {
        break missingId;
      }

      id = R.id.widget_magic_lamp;
      LiveMagicLampCountdownView widgetMagicLamp = ViewBindings.findChildViewById(rootView, id);
      if (widgetMagicLamp == null) {
        break missingId;
      }

      id = R.id.widget_room_banner;
      RoomBannerListView widgetRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoomBanner == null) {
        break missingId;
      }

      // Runs only after all thirty-four lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; a root of any other class throws ClassCastException here.
      return new FragmentJustLiveBinding((ConstraintLayout) rootView, actMarquee, avAnswer,
          barrageView, bottomPleaseHolder, cohostView, contributionView, entryFloatingScreen,
          entryScreen, flBigBrotherEnters, icBotton, ivLookAnchor, llDark, llGift, llSignal, llTitle,
          llTop, llTrial, rlContent, roomPkView, taskFloat, timerImg, trialTime, vEdit, vFooter,
          vHeader, vMessage, vNetwork, vShade, viewBagOut, viewLuckyGiftEffect, weekStar, widgetGift,
          widgetMagicLamp, widgetRoomBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which ends in id/v_edit when v_edit is the missing view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception does not force callers to handle it, so a layout lacking any
    // required view fails at bind time rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
