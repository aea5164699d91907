/*
 * Collects the twenty required child views of the spectator layout, plus the view containing them,
 * into final public fields. inflate places the layout's content inside a non-null parent and binds
 * that parent. bind can also be called directly on a view that already contains these ids. Lookups
 * run in one fixed order, and the first absent id aborts binding with an exception naming it, so
 * any returned binding has every field filled.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallSendGiftView;
import com.ixleto.live.ui.live.widget.LiveNetworkView;
import com.ixleto.live.ui.live.widget.RedBagSendOutView;
import com.ixleto.live.ui.live.widget.RoomHeaderView;
import com.ixleto.live.ui.party.widget.ActScrollTopMarqueeView;
import com.ixleto.live.ui.party.widget.PartyBottomView;
import com.ixleto.live.widget.BarragePlayView;
import com.ixleto.live.widget.ContributionView;
import com.ixleto.live.widget.circle.CircleCountDownView;
import com.ixleto.live.widget.gift.LiveGiftPagView;
import com.ixleto.live.widget.gift.LiveMagicLampCountdownView;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

public final class LayoutPartySpectatorBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind. It is stored without a cast,
   * so any view type is accepted as the container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout acLl;

  @NonNull
  public final ActScrollTopMarqueeView actMarquee;

  @NonNull
  public final BarragePlayView barrageView;

  @NonNull
  public final PartyBottomView bottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ContributionView contributionView;

  @NonNull
  public final LinearLayout entryFloatingScreen;

  @NonNull
  public final FrameLayout entryScreen;

  @NonNull
  public final FrameLayout gifta;

  @NonNull
  public final LinearLayout heardLl;

  @NonNull
  public final CircleCountDownView icRun;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RoomHeaderView vHeader;

  @NonNull
  public final LiveNetworkView vNetwork;

  @NonNull
  public final RedBagSendOutView viewBagOut;

  @NonNull
  public final LuckyGiftEffectView viewLuckyGiftEffect;

  @NonNull
  public final LiveGiftPagView widgetGift;

  /**
   * Looked up under widget_live_follower but typed as CallSendGiftView. The found view is cast to
   * this field type, so the layout must declare that class for this id.
   */
  @NonNull
  public final CallSendGiftView widgetLiveFollower;

  @NonNull
  public final LiveMagicLampCountdownView widgetMagicLamp;

  @NonNull
  public final RoomBannerListView widgetRoomBanner;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores references as
   * given and relies on bind having already rejected every null.
   */
  private LayoutPartySpectatorBinding(@NonNull View rootView, @NonNull LinearLayout acLl,
      @NonNull ActScrollTopMarqueeView actMarquee, @NonNull BarragePlayView barrageView,
      @NonNull PartyBottomView bottom, @NonNull ImageView close,
      @NonNull ContributionView contributionView, @NonNull LinearLayout entryFloatingScreen,
      @NonNull FrameLayout entryScreen, @NonNull FrameLayout gifta, @NonNull LinearLayout heardLl,
      @NonNull CircleCountDownView icRun, @NonNull LinearLayout llGift,
      @NonNull RoomHeaderView vHeader, @NonNull LiveNetworkView vNetwork,
      @NonNull RedBagSendOutView viewBagOut, @NonNull LuckyGiftEffectView viewLuckyGiftEffect,
      @NonNull LiveGiftPagView widgetGift, @NonNull CallSendGiftView widgetLiveFollower,
      @NonNull LiveMagicLampCountdownView widgetMagicLamp,
      @NonNull RoomBannerListView widgetRoomBanner) {
    this.rootView = rootView;
    this.acLl = acLl;
    this.actMarquee = actMarquee;
    this.barrageView = barrageView;
    this.bottom = bottom;
    this.close = close;
    this.contributionView = contributionView;
    this.entryFloatingScreen = entryFloatingScreen;
    this.entryScreen = entryScreen;
    this.gifta = gifta;
    this.heardLl = heardLl;
    this.icRun = icRun;
    this.llGift = llGift;
    this.vHeader = vHeader;
    this.vNetwork = vNetwork;
    this.viewBagOut = viewBagOut;
    this.viewLuckyGiftEffect = viewLuckyGiftEffect;
    this.widgetGift = widgetGift;
    this.widgetLiveFollower = widgetLiveFollower;
    this.widgetMagicLamp = widgetMagicLamp;
    this.widgetRoomBanner = widgetRoomBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartySpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name instead of letting a null reach the inflater and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to parent, so calling
    // this twice on the same parent adds a second copy of every view.
    inflater.inflate(R.layout.layout_party_spectator, parent);
    // The binding is rooted at parent, so getRoot returns the caller's own container rather than a
    // newly created view.
    return bind(parent);
  }

  @NonNull
  public static LayoutPartySpectatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Used as a forward jump: any break lands just after the block with id naming the missing
    // view, and only the normal path returns a binding.
    missingId: {
      // For a root that lacks both close and heard_ll, close is checked first, so close is the id
      // reported.
      id = R.id.ac_ll;
      LinearLayout acLl = ViewBindings.findChildViewById(rootView, id);
      if (acLl == null) {
        break missingId;
      }

      id = R.id.act_marquee;
      ActScrollTopMarqueeView actMarquee = ViewBindings.findChildViewById(rootView, id);
      if (actMarquee == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarragePlayView barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bottom;
      PartyBottomView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.gifta;
      FrameLayout gifta = ViewBindings.findChildViewById(rootView, id);
      if (gifta == null) {
        break missingId;
      }

      id = R.id.heard_ll;
      LinearLayout heardLl = ViewBindings.findChildViewById(rootView, id);
      if (heardLl == null) {
        break missingId;
      }

      id = R.id.ic_run;
      CircleCountDownView icRun = ViewBindings.findChildViewById(rootView, id);
      if (icRun == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.v_header;
      RoomHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_network;
      LiveNetworkView vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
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

      // Arguments are passed by position, and several share a type: acLl, entryFloatingScreen,
      // heardLl and llGift are LinearLayouts, and entryScreen and gifta are FrameLayouts. This
      // list must keep the constructor's order, or views would be swapped without any error.
      return new LayoutPartySpectatorBinding(rootView, acLl, actMarquee, barrageView, bottom, close,
          contributionView, entryFloatingScreen, entryScreen, gifta, heardLl, icRun, llGift,
          vHeader, vNetwork, viewBagOut, viewLuckyGiftEffect, widgetGift, widgetLiveFollower,
          widgetMagicLamp, widgetRoomBanner);
    }
    // getResourceName maps the int id back to its package:id/name string for the message. It runs
    // only on failure, so the success path never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    // In the example above, the message would read Missing required view with ID: followed by a
    // name ending in id/close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
