/*
 * Gives typed access to the eighteen required child views of the anchor layout, plus the view that
 * holds them. inflate loads R.layout.layout_party_anchor into a non-null parent and then binds
 * that same parent. bind can also be called on its own, on any view that already contains these
 * ids. bind looks up each id in one fixed order and either builds the binding from all eighteen
 * views or throws, naming the first id it could not find. A binding holds only final view
 * references and never changes after construction.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LiveNetworkView;
import com.ixleto.live.ui.live.widget.PartyEditView;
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

public final class LayoutPartyAnchorBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. After inflate this is the caller's parent, not a view
   * created from the layout, so it is kept as a plain View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ActScrollTopMarqueeView actMarquee;

  @NonNull
  public final BarragePlayView barrageView;

  @NonNull
  public final PartyBottomView bottom;

  @NonNull
  public final LinearLayout caLl;

  @NonNull
  public final ContributionView contributionView;

  @NonNull
  public final LinearLayout entryFloatingScreen;

  @NonNull
  public final FrameLayout entryScreen;

  @NonNull
  public final FrameLayout gifta;

  @NonNull
  public final CircleCountDownView icRun;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final PartyEditView vEdit;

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

  @NonNull
  public final LiveMagicLampCountdownView widgetMagicLamp;

  @NonNull
  public final RoomBannerListView widgetRoomBanner;

  /**
   * Called only from bind, after every lookup returned non-null, so each public field is set, and
   * none can change later because all are final.
   */
  private LayoutPartyAnchorBinding(@NonNull View rootView,
      @NonNull ActScrollTopMarqueeView actMarquee, @NonNull BarragePlayView barrageView,
      @NonNull PartyBottomView bottom, @NonNull LinearLayout caLl,
      @NonNull ContributionView contributionView, @NonNull LinearLayout entryFloatingScreen,
      @NonNull FrameLayout entryScreen, @NonNull FrameLayout gifta,
      @NonNull CircleCountDownView icRun, @NonNull LinearLayout llGift,
      @NonNull PartyEditView vEdit, @NonNull RoomHeaderView vHeader,
      @NonNull LiveNetworkView vNetwork, @NonNull RedBagSendOutView viewBagOut,
      @NonNull LuckyGiftEffectView viewLuckyGiftEffect, @NonNull LiveGiftPagView widgetGift,
      @NonNull LiveMagicLampCountdownView widgetMagicLamp,
      @NonNull RoomBannerListView widgetRoomBanner) {
    this.rootView = rootView;
    this.actMarquee = actMarquee;
    this.barrageView = barrageView;
    this.bottom = bottom;
    this.caLl = caLl;
    this.contributionView = contributionView;
    this.entryFloatingScreen = entryFloatingScreen;
    this.entryScreen = entryScreen;
    this.gifta = gifta;
    this.icRun = icRun;
    this.llGift = llGift;
    this.vEdit = vEdit;
    this.vHeader = vHeader;
    this.vNetwork = vNetwork;
    this.viewBagOut = viewBagOut;
    this.viewLuckyGiftEffect = viewLuckyGiftEffect;
    this.widgetGift = widgetGift;
    this.widgetMagicLamp = widgetMagicLamp;
    this.widgetRoomBanner = widgetRoomBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent gives the inflated views nowhere to attach and nothing to bind, so this fails
    // at once with an exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so the views to bind end up inside parent.
    inflater.inflate(R.layout.layout_party_anchor, parent);
    // Binds parent rather than a separate inflated root, because the layout's views now sit among
    // parent's children and are searched for there.
    return bind(parent);
  }

  @NonNull
  public static LayoutPartyAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Falling out of this block happens only through a break. Reaching the return inside it means
    // all eighteen lookups succeeded.
    missingId: {
      // Lookups stop at the first miss. If both bottom and ic_run were absent, the block is left
      // at bottom, and only that id is reported.
      id = R.id.act_marquee;
      // findChildViewById searches below rootView and returns null instead of throwing when no
      // view with the id is found.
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

      id = R.id.ca_ll;
      LinearLayout caLl = ViewBindings.findChildViewById(rootView, id);
      if (caLl == null) {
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

      id = R.id.v_edit;
      PartyEditView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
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

      // References are passed by position, and caLl, entryFloatingScreen and llGift are all
      // LinearLayouts. This argument list must therefore keep the constructor's order, or views of
      // the same type would be swapped without a compile error.
      return new LayoutPartyAnchorBinding(rootView, actMarquee, barrageView, bottom, caLl,
          contributionView, entryFloatingScreen, entryScreen, gifta, icRun, llGift, vEdit, vHeader,
          vNetwork, viewBagOut, viewLuckyGiftEffect, widgetGift, widgetMagicLamp, widgetRoomBanner);
    }
    // Turns the numeric id back into its full resource name in package:id/entry form, so the
    // message shows, for example, id/bottom instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
