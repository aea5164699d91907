/*
 * Holds typed references to the views of the live spectator screen layout, so callers reach each
 * child through a final field instead of repeated findViewById lookups. An instance comes either
 * from inflate, which builds the tree from R.layout.fragment_live_spectator and can add it to a
 * parent, or from bind on a root that is already inflated. bind resolves each required ID in a
 * fixed order and stops at the first absent one, so the private constructor runs only when every
 * field has a non-null view. The root must be a PagerDragView, and it fills both rootView and
 * viewPage.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallMaskView;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.ui.live.widget.CrossPkView;
import com.ixleto.live.ui.live.widget.LiveCoverBannerView;
import com.ixleto.live.ui.live.widget.LiveEditView;
import com.ixleto.live.ui.live.widget.LiveFooterView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.LiveNetworkView;
import com.ixleto.live.ui.live.widget.RedBagSendOutView;
import com.ixleto.live.ui.live.widget.base.PagerDragView;
import com.ixleto.live.ui.live.widget.cohost.CoHostView;
import com.ixleto.live.ui.live.widget.message.LiveMessageView;
import com.ixleto.live.ui.party.widget.ActScrollTopMarqueeView;
import com.ixleto.live.ui.party.widget.BlackUserView;
import com.ixleto.live.widget.BarragePlayView;
import com.ixleto.live.widget.ContributionView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.call.TaskFloatingView;
import com.ixleto.live.widget.circle.CircleCountDownView;
import com.ixleto.live.widget.gift.LiveGiftPagView;
import com.ixleto.live.widget.gift.LiveMagicLampCountdownView;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

import org.libpag.PAGImageView;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so an instance stays tied to the one view tree handed to bind for its whole
 * life.
 */
public final class FragmentLiveSpectatorBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as viewPage, because bind casts the one root view to
   * PagerDragView for both arguments.
   */
  @NonNull
  private final PagerDragView rootView;

  @NonNull
  public final ActScrollTopMarqueeView actMarquee;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final BarragePlayView barrageView;

  @NonNull
  public final ImageView bottomPleaseHolder;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoHostView cohostView;

  @NonNull
  public final ContributionView contributionView;

  @NonNull
  public final LinearLayout entryFloatingScreen;

  @NonNull
  public final FrameLayout entryScreen;

  @NonNull
  public final FrameLayout flCohost;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final CircleCountDownView icRun;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final LiveCoverBannerView liveBanner;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWillBack;

  @NonNull
  public final CallMaskView maskView;

  /**
   * A libpag image view, looked up like the app's own widgets. It is required, so a layout without
   * the pag ID makes bind throw.
   */
  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final CrossPkView roomPkView;

  @NonNull
  public final TaskFloatingView taskFloat;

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
   * Typed as a plain View, so the v_shade lookup accepts any view class carrying that ID. The
   * other fields need their specific widget class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final View vShade;

  @NonNull
  public final RedBagSendOutView viewBagOut;

  @NonNull
  public final LuckyGiftEffectView viewLuckyGiftEffect;

  /**
   * Not found by ID. It is the root itself, so the layout's outermost element is what gives this
   * field its type.
   */
  @NonNull
  public final PagerDragView viewPage;

  @NonNull
  public final BlackUserView widgetBlack;

  @NonNull
  public final LiveGiftPagView widgetGift;

  @NonNull
  public final CallSendGiftView widgetLiveFollower;

  @NonNull
  public final LiveMagicLampCountdownView widgetMagicLamp;

  @NonNull
  public final RoomBannerListView widgetRoomBanner;

  /**
   * The arguments are positional, and several share a type: five LinearLayout, four ImageView, two
   * FrameLayout and two ConstraintLayout parameters. Swapping two of the same type still compiles
   * but binds the wrong views, so the argument order in bind must match this parameter order
   * exactly.
   */
  private FragmentLiveSpectatorBinding(@NonNull PagerDragView rootView,
      @NonNull ActScrollTopMarqueeView actMarquee, @NonNull AvatarFrameView avFv,
      @NonNull BarragePlayView barrageView, @NonNull ImageView bottomPleaseHolder,
      @NonNull ConstraintLayout clRoot, @NonNull CoHostView cohostView,
      @NonNull ContributionView contributionView, @NonNull LinearLayout entryFloatingScreen,
      @NonNull FrameLayout entryScreen, @NonNull FrameLayout flCohost, @NonNull ImageView icBack,
      @NonNull CircleCountDownView icRun, @NonNull AvatarView itemHead, @NonNull ImageView ivLeave,
      @NonNull ImageView ivVague, @NonNull LiveCoverBannerView liveBanner,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llSignal, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWillBack, @NonNull CallMaskView maskView, @NonNull PAGImageView pag,
      @NonNull ConstraintLayout rlContent, @NonNull CrossPkView roomPkView,
      @NonNull TaskFloatingView taskFloat, @NonNull LiveEditView vEdit,
      @NonNull LiveFooterView vFooter, @NonNull LiveHeaderView vHeader,
      @NonNull LiveMessageView vMessage, @NonNull LiveNetworkView vNetwork, @NonNull View vShade,
      @NonNull RedBagSendOutView viewBagOut, @NonNull LuckyGiftEffectView viewLuckyGiftEffect,
      @NonNull PagerDragView viewPage, @NonNull BlackUserView widgetBlack,
      @NonNull LiveGiftPagView widgetGift, @NonNull CallSendGiftView widgetLiveFollower,
      @NonNull LiveMagicLampCountdownView widgetMagicLamp,
      @NonNull RoomBannerListView widgetRoomBanner) {
    this.rootView = rootView;
    this.actMarquee = actMarquee;
    this.avFv = avFv;
    this.barrageView = barrageView;
    this.bottomPleaseHolder = bottomPleaseHolder;
    this.clRoot = clRoot;
    this.cohostView = cohostView;
    this.contributionView = contributionView;
    this.entryFloatingScreen = entryFloatingScreen;
    this.entryScreen = entryScreen;
    this.flCohost = flCohost;
    this.icBack = icBack;
    this.icRun = icRun;
    this.itemHead = itemHead;
    this.ivLeave = ivLeave;
    this.ivVague = ivVague;
    this.liveBanner = liveBanner;
    this.llGift = llGift;
    this.llSignal = llSignal;
    this.llTop = llTop;
    this.llWillBack = llWillBack;
    this.maskView = maskView;
    this.pag = pag;
    this.rlContent = rlContent;
    this.roomPkView = roomPkView;
    this.taskFloat = taskFloat;
    this.vEdit = vEdit;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
    this.vMessage = vMessage;
    this.vNetwork = vNetwork;
    this.vShade = vShade;
    this.viewBagOut = viewBagOut;
    this.viewLuckyGiftEffect = viewLuckyGiftEffect;
    this.viewPage = viewPage;
    this.widgetBlack = widgetBlack;
    this.widgetGift = widgetGift;
    this.widgetLiveFollower = widgetLiveFollower;
    this.widgetMagicLamp = widgetMagicLamp;
    this.widgetRoomBanner = widgetRoomBanner;
  }

  @Override
  @NonNull
  public PagerDragView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params then come only from the
   * layout file, not from any container.
   */
  @NonNull
  public static FragmentLiveSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * A null parent together with true throws a NullPointerException after inflation has finished.
   */
  @NonNull
  public static FragmentLiveSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. The parent is still used to build
    // correct layout params for the root, and the explicit addView below does the attaching, so
    // the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing ID throws while the new view is
    // already inside parent.
    return bind(root);
  }

  /**
   * Use this on a view that is already inflated, for example the view of a fragment whose layout
   * was inflated elsewhere. The argument must be a PagerDragView whose descendants carry every ID
   * below, or this throws.
   */
  @NonNull
  public static FragmentLiveSpectatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. Control then
    // falls through to the throw, so this method never returns a partly filled binding.
    missingId: {
      // The ID is stored before each lookup; if this assignment were dropped, a failure would
      // report the previous view's ID instead.
      id = R.id.act_marquee;
      // ViewBindings.findChildViewById searches only the children of a ViewGroup root and their
      // descendants, never the root itself, and returns null when nothing matches. The generic
      // result is cast to the declared type of the local variable.
      ActScrollTopMarqueeView actMarquee = ViewBindings.findChildViewById(rootView, id);
      if (actMarquee == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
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

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = R.id.fl_cohost;
      FrameLayout flCohost = ViewBindings.findChildViewById(rootView, id);
      if (flCohost == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_run;
      CircleCountDownView icRun = ViewBindings.findChildViewById(rootView, id);
      if (icRun == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.live_banner;
      LiveCoverBannerView liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_will_back;
      LinearLayout llWillBack = ViewBindings.findChildViewById(rootView, id);
      if (llWillBack == null) {
        break missingId;
      }

      id = R.id.mask_view;
      CallMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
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

      // The root cannot be found by findChildViewById, which skips the root, so it is cast
      // directly. This step updates neither id nor the break, and a root of another class fails
      // with a ClassCastException rather than the missing-ID error.
      PagerDragView viewPage = (PagerDragView) rootView;

      id = R.id.widget_black;
      BlackUserView widgetBlack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlack == null) {
        break missingId;
      }

      id = R.id.widget_gift;
      LiveGiftPagView widgetGift = ViewBindings.findChildViewById(rootView, id);
      if (widgetGift == null) {
        break missingId;
      }

      id = R.id.widget_live_follower;
      CallSendGiftView widgetLiveFollower = ViewBindings.findChildViewById(rootView, id);
      if (widgetLiveFollower == null) {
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

      // Reached only when all lookups succeeded, in the declared order from act_marquee to
      // widget_room_banner.
      return new FragmentLiveSpectatorBinding((PagerDragView) rootView, actMarquee, avFv,
          barrageView, bottomPleaseHolder, clRoot, cohostView, contributionView,
          entryFloatingScreen, entryScreen, flCohost, icBack, icRun, itemHead, ivLeave, ivVague,
          liveBanner, llGift, llSignal, llTop, llWillBack, maskView, pag, rlContent, roomPkView,
          taskFloat, vEdit, vFooter, vHeader, vMessage, vNetwork, vShade, viewBagOut,
          viewLuckyGiftEffect, viewPage, widgetBlack, widgetGift, widgetLiveFollower,
          widgetMagicLamp, widgetRoomBanner);
    }
    // id holds the value set just before the failed lookup, so the name points at the exact
    // missing view; a layout without v_header gives a full name of the form package:id/v_header.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching that type also catch layout
    // mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
