/*
 * Applies freshly loaded live room data to the spectator fragment in one pass. It stores the room
 * on the fragment and starts the anchor, game and banner loads through the view model. It then
 * binds the header, message, footer, edit, contribution and banner views. Finally it applies the
 * user profile response to follow state, gift animations, the call button and co-host controls. It
 * reads and writes fragment fields such as liveRoomInfo, isLeft, userCount, pendingRouteId and
 * giftProxy, and its requireContext calls throw IllegalStateException if the fragment is no longer
 * attached.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.manager.RecaptchaManager;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.UserOtherLiveVo;
import com.ixleto.live.resp.back_resp.UserOtherRelationVo;
import com.ixleto.live.ui.live.bean.LiveInitInfo;
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy;
import com.ixleto.live.ui.live.widget.LiveEditView;
import com.ixleto.live.ui.live.widget.LiveHeaderView;
import com.ixleto.live.ui.live.widget.cohost.CoHostView;
import com.ixleto.live.utils.LiveStartHelper;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;
import com.ixleto.live.viewmodel.live.LiveViewModel;
import com.ixleto.live.widget.ContributionView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

import xds.discovery.NumberFormatter;

public final class LiveInfoInitRunnable implements Runnable {
    public final LiveInitInfo initInfo;
    public final LiveSpectatorFragment fragment;
    /**
     * The only constructor sets this to false, so refreshRoomData below always receives true.
     */
    public final boolean fromBack;
    public final InfoOtherResp otherResp;

    public LiveInfoInitRunnable(LiveInitInfo liveInitInfo, LiveSpectatorFragment liveSpectatorFragment, InfoOtherResp infoOtherResp) {
        this.initInfo = liveInitInfo;
        this.fragment = liveSpectatorFragment;
        this.fromBack = false;
        this.otherResp = infoOtherResp;
    }

    @Override
    public final void run() {
        boolean sameRoom;
        LiveInitInfo liveInitInfo = this.initInfo;
        // A null room from getInfo would throw on the first field access below, since nothing
        // checks it.
        LiveRoomInfo info = liveInitInfo.getInfo();
        LiveSpectatorFragment liveSpectatorFragment = this.fragment;
        // Stored first, so the later steps here and SpectatorLiveInitRunnable, which reads this
        // field for the room type and live id, see the new room.
        liveSpectatorFragment.liveRoomInfo = info;
        ((LiveVideoViewModel) liveSpectatorFragment.getViewModel()).getAnchorInfo(info.getUserId(), 66L, 4096L);
        ((LiveVideoViewModel) liveSpectatorFragment.getViewModel()).loadGames(info.getLiveId());
        LiveVideoViewModel viewModel = (LiveVideoViewModel) liveSpectatorFragment.getViewModel();
        // Passes the global publishing flag straight through, so stream muting follows that state
        // rather than anything in this room's info.
        LiveViewModel.setAllStreamsMuted(LiveRoomState.isPublishing);
        // isLeft is read again near the end to show the will-back banner, and also by case 0 of
        // SpectatorLiveInitRunnable.
        liveSpectatorFragment.isLeft = info.getLeave();
        // The count comes from the init payload, not the room info, and the same value is passed
        // to the header on the next line.
        liveSpectatorFragment.userCount = liveInitInfo.getUserCount();
        FragmentLiveSpectatorBinding fragmentLiveSpectatorBinding = (FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding();
        // The header and the message list both get mode 2 together with the room info.
        fragmentLiveSpectatorBinding.vHeader.bindRoomInfo(2, info, liveInitInfo.getUserCount());
        fragmentLiveSpectatorBinding.vMessage.initMessages(2, info);
        fragmentLiveSpectatorBinding.vFooter.setLiveInfo(info);
        LiveEditView liveEditView = fragmentLiveSpectatorBinding.vEdit;
        liveEditView.getClass();
        // Assigned directly to the view's field; the getClass() call just above throws
        // NullPointerException if vEdit is null.
        liveEditView.roomInfo = info;
        ContributionView contributionView = fragmentLiveSpectatorBinding.contributionView;
        Intrinsics.checkNotNullExpressionValue(contributionView, "contributionView");
        Long showCoins = info.getShowCoins();
        // A null show-coins value is displayed as the literal 0 instead of being passed to the
        // formatter.
        String format = showCoins != null ? NumberFormatter.format(showCoins) : "0";
        int i = ContributionView.DEFAULT_VALUE;
        contributionView.setBeansInfo(null, format);
        // Shown or hidden by the room's leave flag; case 0 of SpectatorLiveInitRunnable can later
        // force it visible.
        fragmentLiveSpectatorBinding.liveBanner.setShowView(info.getLeave());
        RoomBannerListView roomBannerListView = fragmentLiveSpectatorBinding.widgetRoomBanner;
        Lifecycle lifecycle = liveSpectatorFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Banner loading is tied to the fragment lifecycle, while bindUserInfo below uses the view
        // lifecycle owner instead.
        roomBannerListView.initBannerData(lifecycle, liveSpectatorFragment.getViewModel(), info.getLiveId(), info.getUserId());
        if (this.fromBack) {
            liveSpectatorFragment.refreshRoomData(false);
        } else {
            liveSpectatorFragment.refreshRoomData(true);
        }
        // A route deferred until room data arrived is navigated once and then cleared, so a second
        // run of this runnable does not navigate again.
        String str = liveSpectatorFragment.pendingRouteId;
        if (str != null) {
            RouterUtils.INSTANCE.navigate(null, str);
            liveSpectatorFragment.pendingRouteId = null;
        }
        liveSpectatorFragment.loadRoomTheme();
        Long liveId = info.getLiveId();
        String roomId = info.getRoomId();
        // Writes the live id and room id into RecaptchaManager's static fields, which are shared
        // across the process, so the most recently initialised room overwrites any earlier one.
        RecaptchaManager.lastVerifyTime = liveId;
        RecaptchaManager.verifyToken = roomId;
        LiveHeaderView liveHeaderView = ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vHeader;
        InfoOtherResp infoOtherResp = this.otherResp;
        UserOtherRelationVo relation = infoOtherResp.getRelation();
        // A missing relation passes null rather than false, which leaves the header to handle an
        // unknown follow state.
        liveHeaderView.setUserFollower(relation != null ? Boolean.valueOf(relation.getFollowed()) : null);
        ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).liveBanner.bindUserInfo(infoOtherResp, liveSpectatorFragment.getViewLifecycleOwner());
        ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vFooter.setUserData(infoOtherResp);
        // The gift proxy is reused only while it still belongs to this live room.
        GiftAnimationProxy giftAnimationProxy = liveSpectatorFragment.giftProxy;
        // A missing proxy, or one built for a different live id, means a new proxy must be built
        // on the llGift layout.
        if (giftAnimationProxy == null || giftAnimationProxy.roomInfo.getLiveId() != info.getLiveId()) {
            sameRoom = false;
        } else {
            sameRoom = true;
        }
        if (!sameRoom) {
            Context requireContext = liveSpectatorFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            LinearLayout linearLayout = ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).llGift;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llGift");
            giftAnimationProxy = new GiftAnimationProxy(liveSpectatorFragment, requireContext, info, linearLayout);
            // Only a newly built proxy gets this head-click callback bound to the fragment; a
            // reused proxy keeps the callback it already had.
            giftAnimationProxy.onHeadClick = new LiveSpectatorFragment$initLiveInfo$1$2$1(liveSpectatorFragment);
        }
        // Written back in both branches, so the field ends up holding the proxy for the room just
        // applied.
        liveSpectatorFragment.giftProxy = giftAnimationProxy;
        UserOtherLiveVo live = infoOtherResp.getLive();
        // A missing live section or a null type counts as not 3, so in that case the call button
        // is shown.
        Integer liveType = live != null ? live.getLiveType() : null;
        // Live type 3 hides the call button.
        boolean hideCall = liveType != null && liveType.intValue() == 3;
        if (hideCall) {
            ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vFooter.getMBinding().ivCall.setVisibility(8);
        } else {
            ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vFooter.getMBinding().ivCall.setVisibility(0);
        }
        // The bean is updated with this user's data only when the adapter holds at most one page
        // and the loading view is still visible.
        if (liveSpectatorFragment.getAdapter().getCount() <= 1 && liveSpectatorFragment.isLoadingVisible()) {
            liveSpectatorFragment.updateBean(infoOtherResp.getUserId(), new LiveSpectatorFragment$initLiveInfo$1$3(infoOtherResp));
        }
        // Uses the isLeft value set at the start of this run, so a room whose leave flag is set
        // shows the will-back banner with false passed in.
        if (liveSpectatorFragment.isLeft) {
            liveSpectatorFragment.showWillBackBanner(false);
        }
        ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).cohostView.initSeatData(info);
        ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).roomPkView.initPkData(info, null);
        // For a co-host theme the message button is enabled, and video permission is requested
        // only when the pending invite id is positive; any other theme just disables the button.
        if (CoHostView.companion.isCoHost(info.getTheme())) {
            if (liveSpectatorFragment.inviteId > 0L) {
                Context requireContext2 = liveSpectatorFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                LiveStartHelper.requestVideoPermission(requireContext2, new LiveSpectatorFragment$initLiveInfo$1$4(liveSpectatorFragment));
            }
            ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vFooter.setCoHostMessageButton(true);
            // Returns early so that the disable call below runs only for themes that are not
            // co-host.
            return;
        }
        ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).vFooter.setCoHostMessageButton(false);
    }
}
