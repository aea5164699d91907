package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;
import android.support.v4.media.j_2;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.databinding.LayoutPartySpectatorBinding;
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog;
import com.ixleto.live.floating.FloatingWindowManager;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.manager.RecaptchaManager;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.resp.bean.MagicLampCountDownBean;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.bean.LiveInitInfo;
import com.ixleto.live.ui.live.proxy.gift.GiftAnimationProxy;
import com.ixleto.live.ui.live.widget.PartyEditView;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.ui.party.utils.RandomSelectAnimationProxy;
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback;
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.utils.GuideUtils;
import com.ixleto.live.viewmodel.live.BaseLiveViewModel;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;
import com.ixleto.live.viewmodel.party.PartyViewModel;
import com.ixleto.live.widget.ContributionView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

import ui.ViewUtils;
import floatroom.FloatingRoomInfo;
import com.ixleto.live.utils.AppUtils2;
import com.lxj.xpopup.core.PopupInfo;
import seat.SeatBean;
import account.UserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Runnable that dispatches one party-room action, chosen by kind: 0 is an anchor-fragment action
 * named by command, 1 applies a freshly loaded room to a spectator fragment, 2 is a
 * spectator-fragment action named by command, and any other kind opens a gift-info user or routes
 * to command. What target and arg hold depends on kind, so each branch casts them and a mismatched
 * pair fails with ClassCastException at run time.
 */
public final class PartyActionTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object target;
    public final String command;

    /**
     * Convenience form for command actions: arg is the map of string parameters and target the
     * fragment.
     */
    public PartyActionTask(String command, Map<String, ? extends Object> map, BasePartyFragment fragment, int kind) {
        this.kind = kind;
        this.command = command;
        this.arg = map;
        this.target = fragment;
    }
    /**
     * General form; for kind 1, target must be the LiveInitInfo and arg the spectator fragment,
     * the reverse of the command kinds.
     */
    public PartyActionTask(int kind, String command, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.command = command;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = target;
        Object obj2 = arg;
        String actionName = command;
        // Seat argument passed to onSeatClicked in party-theme rooms; replaced by null otherwise.
        Integer i2 = 3;
        // Count passed as the last argument of showGiftDialog in both gift actions.
        int i3 = 1;
        switch (i) {
            case 0:
                switch (actionName) {
                    // Without a room id no red bag list is requested and the action ends silently.
                    case "luckRedbagList":
                        BasePartyAnchorFragment anchorFragment = (BasePartyAnchorFragment) obj;
                        String roomId2 = anchorFragment.getLiveInfo().getRoomId();
                        if (roomId2 != null) {
                            BaseLiveViewModel.fetchRedBagList((BaseLiveViewModel) anchorFragment.getViewModel(), roomId2);
                            return;
                        }
                        return;
                    case "superLuckHelp":
                        Context requireContext = ((BasePartyAnchorFragment) obj).requireContext();
                        // The rule dialog stays open on outside touches and is destroyed when
                        // dismissed, so each action builds a new one.
                        PopupInfo popupOptions = new PopupInfo();
                        popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
                        popupOptions.isDestroyOnDismiss = true;
                        BasePopupView xPopup = new SuperLuckyBoostGiftRuleDialog(requireContext);
                        xPopup.popupInfo = popupOptions;
                        xPopup.show();
                        return;
                    case "roomGame":
                        // A missing or non-numeric gameId, e.g. "abc", parses to null and falls
                        // back to the game list.
                        String str = (String) ((Map) obj2).get("gameId");
                        Long gameId = str != null ? StringsKt.toLongOrNull(str) : null;
                        if (gameId == null) {
                            ((BasePartyAnchorFragment) obj).showGameList();
                            return;
                        }
                        // gameList may be null before games are loaded; the search then finds
                        // nothing and the game list is shown instead.
                        List gameList = GameUtils.gameList;
                        GameVo game = null;
                        if (gameList != null) {
                            // first game of the filtered list whose id matches the requested one
                            Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(gameList),
                                    BasePartyAnchorFragment$initObserver$16$1$gameVo$1.INSTANCE).iterator();
                            while (iterator.hasNext()) {
                                GameVo candidate = (GameVo) iterator.next();
                                if (candidate.getGameID() == gameId.longValue()) {
                                    game = candidate;
                                    break;
                                }
                            }
                        }
                        if (game != null) {
                            BasePartyAnchorFragment basePartyAnchorFragment = (BasePartyAnchorFragment) obj;
                            String valueOf = String.valueOf(basePartyAnchorFragment.getLiveInfo().getLiveId());
                            GameUtils gameUtils = GameUtils.instance;
                            Context requireContext2 = basePartyAnchorFragment.requireContext();
                            GameUtils.showGameFragment(requireContext2, game, valueOf);
                            return;
                        }

                        ((BasePartyAnchorFragment) obj).showGameList();
                        return;
                    case "gift":
                        Map map = (Map) obj2;
                        String giftTypeText = (String) map.get("giftType");
                        // Unparseable giftType or giftId values become null and are handed on as
                        // null rather than rejected.
                        Integer num2 = giftTypeText != null ? StringsKt.toIntOrNull(giftTypeText) : null;
                        String str2 = (String) map.get("giftId");
                        Long l2 = str2 != null ? StringsKt.toLongOrNull(str2) : null;
                        GiftDialogProxy.showGiftDialog(((BasePartyAnchorFragment) obj).getGiftDialogProxy(), null, ((BasePartyAnchorFragment) obj).getSeatView().getSeatData(), num2, l2, i3);
                        return;
                    case "upMic":
                        BasePartyAnchorFragment basePartyAnchorFragment2 = (BasePartyAnchorFragment) obj;
                        // Only acts when the seat view reports a free seat; with none, the action
                        // does nothing.
                        SeatBean noHavaSeat = basePartyAnchorFragment2.getSeatView().getNoHavaSeat();
                        if (noHavaSeat != null) {
                            if (!basePartyAnchorFragment2.isPartyTheme()) {
                                i2 = null;
                            }
                            basePartyAnchorFragment2.onSeatClicked(noHavaSeat, i2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                // For this kind the fragment arrives in arg and the live info in target.
                BasePartySpectatorFragment basePartySpectatorFragment = (BasePartySpectatorFragment) obj2;
                LiveInitInfo liveInfo = (LiveInitInfo) obj;
                // Runs the inherited initialisation first so the fields set below are not
                // overwritten by it.
                BasePartySpectatorFragment.callSuperInitLiveInfo(basePartySpectatorFragment, liveInfo, actionName);
                LiveRoomInfo info = liveInfo.getInfo();
                PartyViewModel partyViewModel = basePartySpectatorFragment.getPartyViewModel();
                partyViewModel.getErrorState().setValue(info);
                basePartySpectatorFragment.liveRoomInfo = info;
                basePartySpectatorFragment.hostUserId = info.getUserId();
                Long liveId = info.getLiveId();
                String roomId3 = info.getRoomId();
                RecaptchaManager.lastVerifyTime = liveId;
                RecaptchaManager.verifyToken = roomId3;
                PartySeatCallback seatView = basePartySpectatorFragment.getSeatView();
                long userId = info.getUserId();
                String roomId4 = info.getRoomId();
                FloatingRoomInfo floatingRoomInfo = FloatingWindowManager.pendingGift;
                // reuse the floating window's stream proxy only when it belongs to this room
                BasePartyStreamProxy basePartyStreamProxy;
                // The floating proxy is kept only when pending floating info exists for this same
                // room id and a proxy is present; otherwise any old proxy is destroyed and a new
                // stream starts from null.
                if (!Objects.equals(floatingRoomInfo != null ? floatingRoomInfo.roomId : null, roomId4) || (basePartyStreamProxy = FloatingWindowManager.seatProxy) == null) {
                    BasePartyStreamProxy basePartyStreamProxy2 = FloatingWindowManager.seatProxy;
                    if (basePartyStreamProxy2 != null) {
                        basePartyStreamProxy2.destroy();
                    }
                    basePartyStreamProxy = null;
                }
                // Cleared in every case so the proxy has exactly one owner, the seat view, after
                // this point.
                FloatingWindowManager.seatProxy = null;
                seatView.startStream(info, userId, basePartyStreamProxy);
                basePartySpectatorFragment.getMessageView().initRoomInfo(basePartySpectatorFragment.getPageType(), info);
                LayoutPartySpectatorBinding partyBinding = basePartySpectatorFragment.getPartyBinding();
                partyBinding.vHeader.initHeader(basePartySpectatorFragment.getPageType(), info, liveInfo.getUserCount());
                PartyEditView partyEditView = basePartySpectatorFragment.editView;
                if (partyEditView != null) {
                    partyEditView.liveRoomInfo = info;
                }
                RoomBannerListView roomBannerListView = partyBinding.widgetRoomBanner;
                Lifecycle lifecycle = basePartySpectatorFragment.getLifecycle();
                roomBannerListView.initBannerData(lifecycle, basePartySpectatorFragment.getViewModel(), info.getLiveId(), info.getUserId());
                partyBinding.actMarquee.initData(basePartySpectatorFragment.getViewModel(), info.getUserId());
                ContributionView contributionView = partyBinding.contributionView;
                Long showCoins = info.getShowCoins();
                // Rooms without a coin total show "0".
                String coinsText = showCoins != null ? AppUtils2.INSTANCE.formatCount(showCoins) : "0";
                contributionView.setBeansInfo(info.getRoomType(), coinsText);
                GiftAnimationProxy giftAnimationProxy = basePartySpectatorFragment.giftProxy;
                // The gift animation proxy survives re-initialisation only for the same live id; a
                // different live gets a new proxy bound to this room.
                if (!(giftAnimationProxy != null && giftAnimationProxy.roomInfo.getLiveId() == info.getLiveId())) {
                    Context context = basePartySpectatorFragment.requireContext();
                    LinearLayout linearLayout = basePartySpectatorFragment.getPartyBinding().llGift;
                    giftAnimationProxy = new GiftAnimationProxy(basePartySpectatorFragment, context, info, linearLayout);
                    giftAnimationProxy.onHeadClick = new BasePartySpectatorFragment$initLiveInfo$1$2$1(basePartySpectatorFragment);
                }
                basePartySpectatorFragment.giftProxy = giftAnimationProxy;
                GiftDialogProxy giftDialogProxy = basePartySpectatorFragment.countDownHelper;
                // Likewise the gift dialog proxy is replaced when the live id changes, hiding the
                // old countdown view first (visibility 4 is INVISIBLE).
                if (!(giftDialogProxy != null && giftDialogProxy.roomInfo.getLiveId() == info.getLiveId())) {
                    if (giftDialogProxy != null) {
                        giftDialogProxy.countDownView.setVisibility(4);
                    }
                    Context context2 = basePartySpectatorFragment.requireContext();
                    GiftDialogProxy giftDialogProxy2 = new GiftDialogProxy(context2, basePartySpectatorFragment.getViewModel(), info, basePartySpectatorFragment.getPartyBinding().icRun, false);
                    giftDialogProxy2.callback = new BasePartySpectatorFragment$initLiveInfo$1$3$1(basePartySpectatorFragment);
                    giftDialogProxy = giftDialogProxy2;
                }
                basePartySpectatorFragment.countDownHelper = giftDialogProxy;
                basePartySpectatorFragment.updateBanMessageUsers(info);
                basePartySpectatorFragment.updateAdministrators(info);
                PartyEditView partyEditView2 = basePartySpectatorFragment.editView;
                if (partyEditView2 != null) {
                    partyEditView2.setOnSendPartyMessageListener(new VipBarrageCallback(info, basePartySpectatorFragment));
                }
                basePartySpectatorFragment.getContentLayout().setVisibility(0);
                basePartySpectatorFragment.getPartyViewModel().postRoomInfo(liveInfo.getInfo());
                // Seat positions are copied into an array so the gift-giving animation can aim at
                // each seat, offset 20dp upward.
                Pair[] seatPoints = (Pair[]) basePartySpectatorFragment.getSeatView().getSeatViewPoint().toArray(new Pair[0]);
                basePartySpectatorFragment.getGiftGivingAnimationProxy().bindSeatViews(basePartySpectatorFragment.getPartyBinding().gifta, -ViewUtils.dpToPx(20), Arrays.copyOf(seatPoints, seatPoints.length));
                basePartySpectatorFragment.applyRoomTheme();
                String roomId = info.getRoomId();
                FloatingRoomInfo floatingRoomInfo2 = FloatingWindowManager.pendingGift;
                FloatingRoomInfo floatingRoomInfo3;
                // Pending floating state is restored only if it was recorded for this room; it is
                // cleared either way so it is not replayed into a later room.
                if (!Objects.equals(floatingRoomInfo2 != null ? floatingRoomInfo2.roomId : null, roomId) || (floatingRoomInfo3 = FloatingWindowManager.pendingGift) == null) {
                    floatingRoomInfo3 = null;
                }
                FloatingWindowManager.pendingGift = null;
                if (floatingRoomInfo3 != null) {
                    // replay the messages kept while the room was floating, restoring their original order
                    for (Object message : CollectionsKt.asReversed(floatingRoomInfo3.messages)) {
                        basePartySpectatorFragment.getMessageView().addMessage((SendLiveMessage) message);
                    }
                    for (Object bean : floatingRoomInfo3.pendingGifts) {
                        basePartySpectatorFragment.getPartyBinding().widgetMagicLamp.enqueueBean((MagicLampCountDownBean) bean);
                    }
                    basePartySpectatorFragment.screenshotStrategy = floatingRoomInfo3.screenshotStrategy;
                    basePartySpectatorFragment.roomPassword = floatingRoomInfo3.roomPassword;
                    ((PartySpectatorModel) basePartySpectatorFragment.getViewModel()).minResume(liveInfo.getInfo().getLiveId());
                    String roomId5 = info.getRoomId();
                    // Rooms without a room id are keyed by the host's user id, here and in the
                    // loads below.
                    if (roomId5 == null) {
                        roomId5 = String.valueOf(info.getUserId());
                    }
                    SendLiveMessage cachedMessage = RandomSelectAnimationProxy.getCachedMessage(roomId5);
                    if (cachedMessage != null) {
                        // Posted so the cached random-select message is handled after the current
                        // layout pass.
                        basePartySpectatorFragment.getPartyBinding().getRoot().post(new j_2(basePartySpectatorFragment, cachedMessage, 15));
                    }
                }
                PartySpectatorModel partySpectatorModel = (PartySpectatorModel) basePartySpectatorFragment.getViewModel();
                long j2 = basePartySpectatorFragment.hostUserId;
                String roomId6 = info.getRoomId();
                partySpectatorModel.getFollowRoomUser(j2, roomId6 == null ? String.valueOf(info.getUserId()) : roomId6);
                ((PartySpectatorModel) basePartySpectatorFragment.getViewModel()).loadLiveDetail(liveInfo.getInfo().getLiveId());
                ((PartySpectatorModel) basePartySpectatorFragment.getViewModel()).loadLiveActivities(liveInfo.getInfo().getLiveId());
                PartyAnchorModel partyAnchorModel = (PartySpectatorModel) basePartySpectatorFragment.getViewModel();
                String roomId7 = info.getRoomId();
                partyAnchorModel.checkRoomLuckyWheel(roomId7 == null ? String.valueOf(info.getUserId()) : roomId7);
                BaseLiveViewModel partySpectatorModel2 = (PartySpectatorModel) basePartySpectatorFragment.getViewModel();
                String roomId8 = info.getRoomId();
                partySpectatorModel2.loadRoomData(roomId8 == null ? String.valueOf(info.getUserId()) : roomId8);
                // The more-menu guide appears only in room types 4 or 6, for an administrator,
                // outside party theme.
                if ((liveInfo.getInfo().getType() == 4 || liveInfo.getInfo().getType() == 6) && basePartySpectatorFragment.administrators.contains(UserSession.getCurrentUserId()) && !basePartySpectatorFragment.isPartyTheme()) {
                    Context context3 = basePartySpectatorFragment.requireContext();
                    AppCompatImageView ivMore = basePartySpectatorFragment.getPartyBinding().bottom.getMBinding().ivMore;
                    GuideUtils.showMoreMenuGuide(context3, ivMore, new BasePartySpectatorFragment$initLiveInfo$1$6(basePartySpectatorFragment));
                    return;
                }
                return;
            case 2:
                switch (actionName) {
                    case "luckRedbagList":
                        BasePartySpectatorFragment basePartySpectatorFragment2 = (BasePartySpectatorFragment) obj;
                        // The room info is set only after initialisation; before that the action
                        // is ignored.
                        LiveRoomInfo liveRoomInfo = basePartySpectatorFragment2.liveRoomInfo;
                        if (liveRoomInfo == null) {
                            return;
                        }
                        String roomId9 = liveRoomInfo.getRoomId();
                        if (roomId9 != null) {
                            BaseLiveViewModel.fetchRedBagList((BaseLiveViewModel) basePartySpectatorFragment2.getViewModel(), roomId9);
                            return;
                        }
                        return;
                    case "superLuckHelp":
                        Context requireContext3 = ((BasePartySpectatorFragment) obj).requireContext();
                        PopupInfo popupOptions2 = new PopupInfo();
                        popupOptions2.isDismissOnTouchOutside = Boolean.FALSE;
                        popupOptions2.isDestroyOnDismiss = true;
                        BasePopupView xPopup2 = new SuperLuckyBoostGiftRuleDialog(requireContext3);
                        xPopup2.popupInfo = popupOptions2;
                        xPopup2.show();
                        return;
                    case "roomGame":
                        String str4 = (String) ((Map) obj2).get("gameId");
                        Long gameId2 = str4 != null ? StringsKt.toLongOrNull(str4) : null;
                        if (gameId2 == null) {
                            ((BasePartySpectatorFragment) obj).showGameListPopup();
                            return;
                        }
                        List gameList2 = GameUtils.gameList;
                        GameVo game2 = null;
                        if (gameList2 != null) {
                            // first game of the filtered list whose id matches the requested one
                            Iterator iterator2 = SequencesKt.filter(CollectionsKt.asSequence(gameList2),
                                    BasePartySpectatorFragment$initObserver$14$1$gameVo$1.INSTANCE).iterator();
                            while (iterator2.hasNext()) {
                                GameVo candidate2 = (GameVo) iterator2.next();
                                if (candidate2.getGameID() == gameId2.longValue()) {
                                    game2 = candidate2;
                                    break;
                                }
                            }
                        }
                        if (game2 != null) {
                            BasePartySpectatorFragment basePartySpectatorFragment3 = (BasePartySpectatorFragment) obj;
                            LiveRoomInfo liveRoomInfo2 = basePartySpectatorFragment3.liveRoomInfo;
                            // Without room info the live id string becomes "null".
                            String valueOf2 = String.valueOf(liveRoomInfo2 != null ? Long.valueOf(liveRoomInfo2.getLiveId()) : null);
                            GameUtils gameUtils2 = GameUtils.instance;
                            Context requireContext4 = basePartySpectatorFragment3.requireContext();
                            GameUtils.showGameFragment(requireContext4, game2, valueOf2);
                            return;
                        }
                        ((BasePartySpectatorFragment) obj).showGameListPopup();
                        return;
                    case "gift":
                        Map map2 = (Map) obj2;
                        String giftTypeText2 = (String) map2.get("giftType");
                        Integer num4 = giftTypeText2 != null ? StringsKt.toIntOrNull(giftTypeText2) : null;
                        String str5 = (String) map2.get("giftId");
                        Long l4 = str5 != null ? StringsKt.toLongOrNull(str5) : null;
                        BasePartySpectatorFragment basePartySpectatorFragment4 = (BasePartySpectatorFragment) obj;
                        // The spectator gift dialog needs the countdown helper created at room
                        // init; before that the action is ignored.
                        GiftDialogProxy giftDialogProxy3 = basePartySpectatorFragment4.countDownHelper;
                        if (giftDialogProxy3 != null) {
                            GiftDialogProxy.showGiftDialog(giftDialogProxy3, null, basePartySpectatorFragment4.getSeatView().getSeatData(), num4, l4, i3);
                            return;
                        }
                        return;
                    case "upMic":
                        BasePartySpectatorFragment basePartySpectatorFragment5 = (BasePartySpectatorFragment) obj;
                        SeatBean noHavaSeat2 = basePartySpectatorFragment5.getSeatView().getNoHavaSeat();
                        if (noHavaSeat2 != null) {
                            if (!basePartySpectatorFragment5.isPartyTheme()) {
                                i2 = null;
                            }
                            basePartySpectatorFragment5.onSeatClicked(noHavaSeat2, i2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                // A host user id other than the current room's host opens that user's gift info;
                // the same host, or null, falls through to routing the command as a link.
                Long hostUserId = (Long) obj2;
                if (hostUserId != null) {
                    BasePartySpectatorFragment spectatorFragment = (BasePartySpectatorFragment) obj;
                    LiveRoomInfo liveRoomInfo3 = spectatorFragment.liveRoomInfo;
                    if (!Objects.equals(hostUserId, liveRoomInfo3 != null ? Long.valueOf(liveRoomInfo3.getUserId()) : null)) {
                        PartySpectatorModel.getGiftInfoUser((PartySpectatorModel) spectatorFragment.getViewModel(), hostUserId);
                        return;
                    }
                }
                if (actionName != null) {
                    RouterUtils.INSTANCE.navigate(null, actionName);
                    return;
                }
                return;
        }
    }
}
