/*
 * Routes named router messages (room game, taking a mic, gift, lucky red bag list, super luck
 * help) to a party room fragment, which acts as either the anchor or the spectator side depending
 * on kind. Every call casts the same fragment field to the type that kind picks, so the fragment
 * and kind must match. A message that arrives before the fragment is ready is queued as a
 * PartyActionTask in that fragment's pending actions. Message parameters arrive as strings in the
 * map and are parsed to numbers, and any value that is missing or unparsable becomes null.
 * findGame resolves a game id against the game groups that GameUtils has already loaded.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog;
import com.ixleto.live.im.manager.RouterMessageListener;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.GameGroupVoResp;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.viewmodel.live.BaseLiveViewModel;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import seat.SeatBean;
import com.lxj.xpopup.core.PopupInfo;

public final class PartyEventHandler implements RouterMessageListener {
    /**
     * Kind 0 means the fragment is a BasePartyAnchorFragment, and any other value means a
     * BasePartySpectatorFragment. The cast runs on every message, so a mismatched pair fails with
     * a ClassCastException on the first message.
     */
    public final int kind;
    public final BasePartyFragment fragment;

    public PartyEventHandler(BasePartyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The message name in str is matched against fixed strings, and an unknown name is ignored on
     * both sides; map holds that message's string parameters.
     */
    @Override
    public final void onRouterMessage(Context context, String str, Map map) {
        int i = this.kind;
        BasePartyFragment basePartyFragment = this.fragment;
        switch (i) {
            case 0:
                BasePartyAnchorFragment anchorFragment = (BasePartyAnchorFragment) basePartyFragment;
                // The anchor side checks only isCreated and has no resumed check, so anchor
                // messages are deferred but never dropped.
                if (!anchorFragment.isCreated()) {
                    // replayed once the fragment is ready
                    anchorFragment.getPendingActions().add(new PartyActionTask(str, map, anchorFragment, 0));
                    return;
                }
                switch (str) {
                    case "roomGame":
                        String gameIdText = (String) map.get("gameId");
                        // toLongOrNull turns "42" into 42 and "abc" into null; a null id skips the
                        // lookup and ends at the game list below.
                        Long gameId = gameIdText != null ? StringsKt.toLongOrNull(gameIdText) : null;
                        if (gameId != null) {
                            GameVo gameVo = findGame(gameId);
                            GameVo gameVo2 = gameVo;
                            if (gameVo2 != null) {
                                // The game fragment receives the anchor's live id as text.
                                String valueOf = String.valueOf(anchorFragment.getMLiveInfo().getLiveId());
                                Context requireContext = anchorFragment.requireContext();
                                GameUtils.INSTANCE.showGameFragment(requireContext, gameVo2, valueOf);
                                return;
                            }
                        }
                        // unknown or missing game: fall back to the game list
                        anchorFragment.showGameList();
                        return;
                    case "upMic":
                        Integer seatType = null;
                        // The popup opens only when getNoHavaSeat returns a seat; a null result
                        // ignores the message.
                        SeatBean noHavaSeat = anchorFragment.getSeatView().getNoHavaSeat();
                        if (noHavaSeat != null) {
                            // A party-themed room passes seat type 3; otherwise the type stays
                            // null.
                            if (anchorFragment.isPartyTheme()) {
                                seatType = 3;
                            }
                            anchorFragment.showSitePop(noHavaSeat, seatType);
                            return;
                        }
                        return;
                    case "gift":
                        String giftTypeText = (String) map.get("giftType");
                        // giftType and giftId are parsed independently, so either may be null; for
                        // example, giftType "2" with no giftId gives (2, null). The dialog gets
                        // the whole seat data and no single user.
                        Integer giftType = giftTypeText != null ? StringsKt.toIntOrNull(giftTypeText) : null;
                        String giftIdText = (String) map.get("giftId");
                        Long giftId = giftIdText != null ? StringsKt.toLongOrNull(giftIdText) : null;
                        GiftDialogProxy giftDialogProxy = anchorFragment.getMGiftDialogProxy();
                        GiftDialogProxy.showGiftDialog(giftDialogProxy, null, anchorFragment.getSeatView().getSeatData(), giftType, giftId, 1);
                        return;
                    case "luckRedbagList":
                        String roomId = anchorFragment.getMLiveInfo().getRoomId();
                        // The red bag list is requested only when the room id is known; with no
                        // id, nothing happens.
                        if (roomId != null) {
                            ((BaseLiveViewModel) anchorFragment.getViewModel()).getRedBagList(roomId, null);
                            return;
                        }
                        return;
                    case "superLuckHelp":
                        Context dialogContext = anchorFragment.requireContext();
                        PopupInfo popupInfo = new PopupInfo();
                        // The rule dialog does not move up with the keyboard and is destroyed on
                        // dismiss, so each message builds a new one.
                        popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
                        popupInfo.isDestroyOnDismiss = true;
                        SuperLuckyBoostGiftRuleDialog superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(dialogContext);
                        superLuckyBoostGiftRuleDialog.popupInfo = popupInfo;
                        superLuckyBoostGiftRuleDialog.show();
                        return;
                    default:
                        return;
                }
            default:
                BasePartySpectatorFragment spectatorFragment = (BasePartySpectatorFragment) basePartyFragment;
                // While the spectator page is not resumed, the message is discarded rather than
                // queued, so it is lost.
                if (!spectatorFragment.isPageResumed()) {
                    return;
                }
                // A message is queued only when the page is resumed but the initial data is not
                // ready yet.
                if (!spectatorFragment.getInitDataReady()) {
                    // replayed once the fragment is ready
                    spectatorFragment.getPendingActions().add(new PartyActionTask(str, map, spectatorFragment, 2));
                    return;
                }
                switch (str) {
                    case "roomGame":
                        String gameIdText = (String) map.get("gameId");
                        Long gameId = gameIdText != null ? StringsKt.toLongOrNull(gameIdText) : null;
                        if (gameId != null) {
                            GameVo gameVo = findGame(gameId);
                            GameVo gameVo2 = gameVo;
                            if (gameVo2 != null) {
                                LiveRoomInfo liveRoomInfo = spectatorFragment.liveRoomInfo;
                                String valueOf = String.valueOf(liveRoomInfo != null ? Long.valueOf(liveRoomInfo.getLiveId()) : null);
                                Context requireContext = spectatorFragment.requireContext();
                                GameUtils.INSTANCE.showGameFragment(requireContext, gameVo2, valueOf);
                                return;
                            }
                        }
                        // unknown or missing game: fall back to the game list
                        spectatorFragment.showGameList();
                        return;
                    case "upMic":
                        Integer seatType = null;
                        SeatBean noHavaSeat = spectatorFragment.getSeatView().getNoHavaSeat();
                        if (noHavaSeat != null) {
                            // The spectator side chooses seat type 3 from isPkRoom, not from the
                            // party theme.
                            if (spectatorFragment.isPkRoom()) {
                                seatType = 3;
                            }
                            spectatorFragment.showSitePop(noHavaSeat, seatType);
                            return;
                        }
                        return;
                    case "gift":
                        String giftTypeText = (String) map.get("giftType");
                        Integer giftType = giftTypeText != null ? StringsKt.toIntOrNull(giftTypeText) : null;
                        String giftIdText = (String) map.get("giftId");
                        Long giftId = giftIdText != null ? StringsKt.toLongOrNull(giftIdText) : null;
                        // The spectator's gift dialog proxy comes from getCountDownHelper and may
                        // be null, in which case no dialog opens.
                        GiftDialogProxy giftDialogProxy = spectatorFragment.getCountDownHelper();
                        if (giftDialogProxy != null) {
                            GiftDialogProxy.showGiftDialog(giftDialogProxy, null, spectatorFragment.getSeatView().getSeatData(), giftType, giftId, 1);
                            return;
                        }
                        return;
                    case "luckRedbagList":
                        LiveRoomInfo liveRoomInfo2 = spectatorFragment.liveRoomInfo;
                        // The room id is read through the nullable liveRoomInfo, so a missing room
                        // info and a missing id both skip the request.
                        String roomId = liveRoomInfo2 != null ? liveRoomInfo2.getRoomId() : null;
                        if (roomId != null) {
                            ((BaseLiveViewModel) spectatorFragment.getViewModel()).getRedBagList(roomId, null);
                            return;
                        }
                        return;
                    case "superLuckHelp":
                        Context dialogContext = spectatorFragment.requireContext();
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
                        popupInfo.isDestroyOnDismiss = true;
                        SuperLuckyBoostGiftRuleDialog superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(dialogContext);
                        superLuckyBoostGiftRuleDialog.popupInfo = popupInfo;
                        superLuckyBoostGiftRuleDialog.show();
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * The first loaded game (over all game groups, in order) whose id equals gameId; null when the
     * groups are not loaded yet or no game matches.
     */
    private static GameVo findGame(long gameId) {
        // The scan walks the groups in order and each group's games in order, and the first match
        // wins. For example, with groups [[7, 42], [42]] and id 42, the game from the first group
        // is returned.
        List<GameGroupVoResp> groups = GameUtils.INSTANCE.getGameGroups();
        if (groups == null) {
            return null;
        }
        for (GameGroupVoResp group : groups) {
            for (GameVo game : group.getList()) {
                if (game.getGameID() == gameId) {
                    return game;
                }
            }
        }
        return null;
    }
}
