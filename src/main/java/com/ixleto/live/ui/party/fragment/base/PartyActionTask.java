/*
 * Runs one party-room UI action, picked by kind and, for kinds 0 and 2, by the command string.
 * Kind 0 sends the commands to a BasePartyAnchorFragment and kind 2 to a
 * BasePartySpectatorFragment. Both handle the same five commands: fetching the red bag list,
 * showing the super lucky rule dialog, opening a room game, opening the gift dialog, and offering
 * a free mic seat. Kind 1 and every other kind each make a single spectator-fragment call. Numeric
 * map values arrive as strings, and any that fail to parse become null.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.bean.LiveInitInfo;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.viewmodel.live.BaseLiveViewModel;

import com.lxj.xpopup.core.PopupInfo;
import seat.SeatBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class PartyActionTask implements Runnable {
    /**
     * Selects the branch in run: 0 runs anchor commands, 1 runs initLiveInfo, 2 runs spectator
     * commands, and any other value (including negatives) runs onShowUserInfo.
     */
    public final int kind;
    /**
     * Holds the string map for the command kinds, the spectator fragment for kind 1, and the Long
     * user id for the default kind.
     */
    public final Object arg;
    /**
     * Holds the fragment for kinds 0 and 2 and the default kind, but the LiveInitInfo for kind 1.
     */
    public final Object target;
    /**
     * Holds the command name matched in kinds 0 and 2; kind 1 and the default kind pass it on
     * unchanged.
     */
    public final String command;

    /**
     * Takes kind as its last parameter, unlike the other constructor, so the two cannot be swapped
     * by position.
     */
    public PartyActionTask(String command, Map<String, ? extends Object> map, BasePartyFragment fragment, int kind) {
        this.kind = kind;
        this.command = command;
        this.arg = map;
        this.target = fragment;
    }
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
        // This is the value given to showSitePop when the room qualifies; the mic branches set it
        // to null otherwise.
        Integer i2 = 3;
        // This is the last argument to showGiftDialog in both gift branches.
        int i3 = 1;
        switch (i) {
            case 0:
                switch (actionName) {
                    case "luckRedbagList":
                        BasePartyAnchorFragment anchorFragment = (BasePartyAnchorFragment) obj;
                        String roomId2 = anchorFragment.getMLiveInfo().getRoomId();
                        // A null room id skips the fetch, so nothing visible happens.
                        if (roomId2 != null) {
                            ((BaseLiveViewModel) anchorFragment.getViewModel()).getRedBagList(roomId2, null);
                            return;
                        }
                        return;
                    case "superLuckHelp":
                        Context requireContext = ((BasePartyAnchorFragment) obj).requireContext();
                        PopupInfo popupOptions = new PopupInfo();
                        // Touching outside cannot dismiss the rule dialog; only its own controls
                        // can close it.
                        popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
                        popupOptions.isDestroyOnDismiss = true;
                        BasePopupView xPopup = new SuperLuckyBoostGiftRuleDialog(requireContext);
                        xPopup.popupInfo = popupOptions;
                        xPopup.show();
                        return;
                    case "roomGame":
                        String str = (String) ((Map) obj2).get("gameId");
                        // A gameId such as "12" becomes 12L, while a missing or non-numeric value
                        // such as "abc" becomes null.
                        Long gameId = str != null ? StringsKt.toLongOrNull(str) : null;
                        // Without a usable id, the player gets the whole game list instead.
                        if (gameId == null) {
                            ((BasePartyAnchorFragment) obj).showGameList();
                            return;
                        }
                        List gameList = GameUtils.INSTANCE.getGameList();
                        GameVo game = null;
                        if (gameList != null) {
                            // first game of the list whose id matches the requested one
                            Iterator iterator = gameList.iterator();
                            while (iterator.hasNext()) {
                                GameVo candidate = (GameVo) iterator.next();
                                // The ids are compared as primitive longs, so a Long with a
                                // different identity but the same value still matches.
                                if (candidate.getGameID() == gameId.longValue()) {
                                    game = candidate;
                                    break;
                                }
                            }
                        }
                        // The game opens with the anchor's live id as a string, for example 3051
                        // becomes "3051".
                        if (game != null) {
                            BasePartyAnchorFragment basePartyAnchorFragment = (BasePartyAnchorFragment) obj;
                            String valueOf = String.valueOf(basePartyAnchorFragment.getMLiveInfo().getLiveId());
                            Context requireContext2 = basePartyAnchorFragment.requireContext();
                            GameUtils.INSTANCE.showGameFragment(requireContext2, game, valueOf);
                            return;
                        }

                        ((BasePartyAnchorFragment) obj).showGameList();
                        return;
                    case "gift":
                        Map map = (Map) obj2;
                        String giftTypeText = (String) map.get("giftType");
                        // A giftType such as "2" becomes 2; a missing or unparsable value passes
                        // through as null, and so does giftId below.
                        Integer num2 = giftTypeText != null ? StringsKt.toIntOrNull(giftTypeText) : null;
                        String str2 = (String) map.get("giftId");
                        Long l2 = str2 != null ? StringsKt.toLongOrNull(str2) : null;
                        GiftDialogProxy.showGiftDialog(((BasePartyAnchorFragment) obj).getMGiftDialogProxy(), null, ((BasePartyAnchorFragment) obj).getSeatView().getSeatData(), num2, l2, i3);
                        return;
                    case "upMic":
                        BasePartyAnchorFragment basePartyAnchorFragment2 = (BasePartyAnchorFragment) obj;
                        // A null result means no seat is offered, and the command does nothing.
                        SeatBean noHavaSeat = basePartyAnchorFragment2.getSeatView().getNoHavaSeat();
                        if (noHavaSeat != null) {
                            // The anchor checks isPartyTheme to choose between 3 and null.
                            if (!basePartyAnchorFragment2.isPartyTheme()) {
                                i2 = null;
                            }
                            basePartyAnchorFragment2.showSitePop(noHavaSeat, i2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                // For this kind the fragment arrives in arg and the live info in target; the
                // fragment's own initLiveInfo applies the room (it runs at once when ready).
                ((BasePartySpectatorFragment) obj2).initLiveInfo((LiveInitInfo) obj, actionName);
                return;
            case 2:
                switch (actionName) {
                    case "luckRedbagList":
                        BasePartySpectatorFragment basePartySpectatorFragment2 = (BasePartySpectatorFragment) obj;
                        LiveRoomInfo liveRoomInfo = basePartySpectatorFragment2.liveRoomInfo;
                        // liveRoomInfo can still be null before the room is set, and then the
                        // fetch is skipped.
                        if (liveRoomInfo == null) {
                            return;
                        }
                        String roomId9 = liveRoomInfo.getRoomId();
                        if (roomId9 != null) {
                            ((BaseLiveViewModel) basePartySpectatorFragment2.getViewModel()).getRedBagList(roomId9, null);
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
                            ((BasePartySpectatorFragment) obj).showGameList();
                            return;
                        }
                        List gameList2 = GameUtils.INSTANCE.getGameList();
                        GameVo game2 = null;
                        if (gameList2 != null) {
                            // first game of the list whose id matches the requested one
                            Iterator iterator2 = gameList2.iterator();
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
                            // The live id is read from liveRoomInfo only when it is present.
                            String valueOf2 = String.valueOf(liveRoomInfo2 != null ? Long.valueOf(liveRoomInfo2.getLiveId()) : null);
                            Context requireContext4 = basePartySpectatorFragment3.requireContext();
                            GameUtils.INSTANCE.showGameFragment(requireContext4, game2, valueOf2);
                            return;
                        }
                        ((BasePartySpectatorFragment) obj).showGameList();
                        return;
                    case "gift":
                        Map map2 = (Map) obj2;
                        String giftTypeText2 = (String) map2.get("giftType");
                        Integer num4 = giftTypeText2 != null ? StringsKt.toIntOrNull(giftTypeText2) : null;
                        String str5 = (String) map2.get("giftId");
                        Long l4 = str5 != null ? StringsKt.toLongOrNull(str5) : null;
                        BasePartySpectatorFragment basePartySpectatorFragment4 = (BasePartySpectatorFragment) obj;
                        // The spectator's gift dialog proxy comes from getCountDownHelper, and
                        // when it is null the gift command does nothing.
                        GiftDialogProxy giftDialogProxy3 = basePartySpectatorFragment4.getCountDownHelper();
                        if (giftDialogProxy3 != null) {
                            GiftDialogProxy.showGiftDialog(giftDialogProxy3, null, basePartySpectatorFragment4.getSeatView().getSeatData(), num4, l4, i3);
                            return;
                        }
                        return;
                    case "upMic":
                        BasePartySpectatorFragment basePartySpectatorFragment5 = (BasePartySpectatorFragment) obj;
                        SeatBean noHavaSeat2 = basePartySpectatorFragment5.getSeatView().getNoHavaSeat();
                        if (noHavaSeat2 != null) {
                            // The spectator checks isPkRoom, not isPartyTheme, to choose between 3
                            // and null for the seat popup.
                            if (!basePartySpectatorFragment5.isPkRoom()) {
                                i2 = null;
                            }
                            basePartySpectatorFragment5.showSitePop(noHavaSeat2, i2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                // A host user id other than the current room's host opens that user's gift info;
                // the same host, or null, routes the command as a link (the fragment's
                // onShowUserInfo).
                ((BasePartySpectatorFragment) obj).onShowUserInfo((Long) obj2, actionName);
                return;
        }
    }
}
