/*
 * Carries one deferred action for a live-room fragment, chosen by type, in three loosely typed
 * slots whose meaning differs per type. Types 0 and 1 handle named actions (red bag list, help
 * dialog, room game, gift) for the spectator and anchor fragments, reading extra values from a
 * string map. Types 2 and 3 hand a call signaling message and a start response to a call fragment.
 * Type 4 routes to a page, and first loads the user's info when that user is not the room owner.
 * Each cast in run assumes the constructor filled the slots as that type expects.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.CallStartResp;
import com.ixleto.live.resp.back_resp.GameGroupVoResp;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.widget.LiveFooterView;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.viewmodel.live.BaseLiveViewModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.collections.CollectionsKt;

public final class FragmentActionTask implements Runnable {

    /**
     * Selects the branch in run; the three-argument constructor always sets 4, while the
     * four-argument one accepts any value.
     */
    public final int type;

    /**
     * For types 0 and 1 the map of action parameters, for 2 and 3 the call start response, and for
     * 4 the target user id, which may be null.
     */
    public final Object second;

    /**
     * For types 0, 1 and 4 the fragment that runs the action; for types 2 and 3 the signaling
     * message.
     */
    public final Object third;

    /**
     * For types 0 and 1 the action name, for 2 and 3 the call fragment, and for 4 the route
     * string, which may be null.
     */
    public final Object first;

    /**
     * Builds the type-4 routing task, placing the user id, the spectator fragment and the route in
     * second, third and first.
     */
    public FragmentActionTask(Long l10, LiveSpectatorFragment liveSpectatorFragment, String str) {
        this.type = 4;
        this.second = l10;
        this.third = liveSpectatorFragment;
        this.first = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        Long l10;
        Integer giftType;
        int i10 = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i10) {
            case 0:
                // action from the spectator room, keyed by name
                switch ((String) obj3) {
                    case "luckRedbagList": {
                        LiveSpectatorFragment liveSpectatorFragment = (LiveSpectatorFragment) obj;
                        LiveRoomInfo liveRoomInfo = liveSpectatorFragment.getMLiveInfo();
                        // Both the live info and its room id must be present, or no red bag
                        // request is made.
                        if (liveRoomInfo != null && (str = liveRoomInfo.getRoomId()) != null) {
                            ((BaseLiveViewModel) liveSpectatorFragment.getMViewModel()).getRedBagList(str, null);
                        }
                        return;
                    }
                    case "superLuckHelp": {
                        Context requireContext = ((LiveSpectatorFragment) obj).requireContext();
                        PopupInfo popupOptions = new PopupInfo();
                        // The dialog is destroyed on dismiss and does not move up with the
                        // keyboard, so each run builds and shows a fresh instance.
                        popupOptions.isMoveUpToKeyboard = Boolean.FALSE;
                        popupOptions.isDestroyOnDismiss = true;
                        SuperLuckyBoostGiftRuleDialog superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(requireContext);
                        superLuckyBoostGiftRuleDialog.popupInfo = popupOptions;
                        superLuckyBoostGiftRuleDialog.show();
                        return;
                    }
                    case "roomGame": {
                        // A missing or non-numeric gameId such as "abc" falls back to the game
                        // list, while "42" becomes 42 and is looked up among the pending games.
                        String str5 = (String) ((Map) obj2).get("gameId");
                        if (str5 != null) {
                            l10 = StringsKt.toLongOrNull(str5);
                        } else {
                            l10 = null;
                        }
                        if (l10 == null) {
                            ((LiveSpectatorFragment) obj).showGameList();
                            return;
                        }
                        List list = GameUtils.INSTANCE.getPendingGameIds();
                        GameVo gameVo = null;
                        if (list != null) {
                            // Groups are flattened in order and the first game with a matching id
                            // wins: for groups [41, 42] and [43] and id 42, the second game of the
                            // first group is chosen.
                            java.util.List<GameVo> games = new java.util.ArrayList<>();
                            for (Object group : list) {
                                games.addAll(((GameGroupVoResp) group).getList());
                            }
                            java.util.Iterator iterator = games.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((GameVo) next).getGameID() == l10.longValue()) {
                                    gameVo = (GameVo) next;
                                    break;
                                }
                            }
                        }
                        // A match opens that game with the live id as text; no match, or no
                        // pending groups at all, shows the game list instead.
                        if (gameVo != null) {
                            LiveSpectatorFragment liveSpectatorFragment = (LiveSpectatorFragment) obj;
                            LiveRoomInfo liveRoomInfo = liveSpectatorFragment.getMLiveInfo();
                            String valueOf = String.valueOf(liveRoomInfo != null ? Long.valueOf(liveRoomInfo.getLiveId()) : null);
                            Context requireContext = liveSpectatorFragment.requireContext();
                            GameUtils.INSTANCE.showGameFragment(requireContext, gameVo, valueOf);
                            return;
                        }
                        ((LiveSpectatorFragment) obj).showGameList();
                        return;
                    }
                    case "gift": {
                        // The gift type must parse as an int: "3" opens the gift dialog with 3,
                        // while a missing or non-numeric value passes -1.
                        String str6 = (String) ((Map) obj2).get("giftType");
                        if (str6 != null) {
                            giftType = StringsKt.toIntOrNull(str6);
                        } else {
                            giftType = null;
                        }
                        LiveFooterView vFooter = ((LiveSpectatorFragment) obj).getMBinding().vFooter;
                        vFooter.openGiftDialogWithDefaults(null, 0L, giftType != null ? giftType.intValue() : -1);
                        return;
                    }
                    default:
                        return;
                }
            // Mirrors the spectator branch for the anchor's fragment, except that the live info is
            // read without a null check and the game list opens as a popup.
            case 1:
                // action from the anchor's own room, keyed by name
                switch ((String) obj3) {
                    case "luckRedbagList": {
                        LiveVideoFragment liveVideoFragment = (LiveVideoFragment) obj;
                        String roomId = liveVideoFragment.getMLiveInfo().getRoomId();
                        if (roomId != null) {
                            ((BaseLiveViewModel) liveVideoFragment.getMViewModel()).getRedBagList(roomId, null);
                        }
                        return;
                    }
                    case "superLuckHelp": {
                        Context requireContext = ((LiveVideoFragment) obj).requireContext();
                        PopupInfo popupOptions = new PopupInfo();
                        popupOptions.isMoveUpToKeyboard = Boolean.FALSE;
                        popupOptions.isDestroyOnDismiss = true;
                        SuperLuckyBoostGiftRuleDialog superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(requireContext);
                        superLuckyBoostGiftRuleDialog.popupInfo = popupOptions;
                        superLuckyBoostGiftRuleDialog.show();
                        return;
                    }
                    case "roomGame": {
                        String str3 = (String) ((Map) obj2).get("gameId");
                        if (str3 != null) {
                            l10 = StringsKt.toLongOrNull(str3);
                        } else {
                            l10 = null;
                        }
                        if (l10 == null) {
                            ((LiveVideoFragment) obj).showGameListPopup();
                            return;
                        }
                        List list = GameUtils.INSTANCE.getPendingGameIds();
                        GameVo gameVo = null;
                        if (list != null) {
                            java.util.List<GameVo> games = new java.util.ArrayList<>();
                            for (Object group : list) {
                                games.addAll(((GameGroupVoResp) group).getList());
                            }
                            java.util.Iterator iterator = games.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((GameVo) next).getGameID() == l10.longValue()) {
                                    gameVo = (GameVo) next;
                                    break;
                                }
                            }
                        }
                        if (gameVo != null) {
                            LiveVideoFragment liveVideoFragment = (LiveVideoFragment) obj;
                            String valueOf = String.valueOf(liveVideoFragment.getMLiveInfo().getLiveId());
                            Context requireContext = liveVideoFragment.requireContext();
                            GameUtils.INSTANCE.showGameFragment(requireContext, gameVo, valueOf);
                            return;
                        }
                        ((LiveVideoFragment) obj).showGameListPopup();
                        return;
                    }
                    case "gift": {
                        String str4 = (String) ((Map) obj2).get("giftType");
                        if (str4 != null) {
                            giftType = StringsKt.toIntOrNull(str4);
                        } else {
                            giftType = null;
                        }
                        LiveFooterView vFooter = ((LiveVideoFragment) obj).getMBinding().vFooter;
                        vFooter.openGiftDialogWithDefaults(null, 0L, giftType != null ? giftType.intValue() : -1);
                        return;
                    }
                    default:
                        return;
                }
            case 2:
                // Stores the start response and the message on the call fragment first. The user
                // is resolved here only when the call is not connected and setup has already run;
                // before setup, the setup task does it.
                CallVideoFragment callVideoFragment = (CallVideoFragment) obj3;
                callVideoFragment.callBean = (CallStartResp) obj2;
                callVideoFragment.callMessage = (CallSignalingMessage) obj;
                if (callVideoFragment.isConnected()) {
                    return;
                }
                if (callVideoFragment.getCallInitialized()) {
                    callVideoFragment.resolveCallUser();
                    return;
                }
                return;
            case 3:
                // The game call applies the queued update itself, now that its view is ready.
                GameCallVideoFragment gameCallVideoFragment = (GameCallVideoFragment) obj3;
                gameCallVideoFragment.onCallUpdated((CallSignalingMessage) obj, (CallStartResp) obj2);
                return;
            default:
                // another user's info is loaded first and the route is kept for later
                Long l11 = (Long) obj2;
                if (l11 != null) {
                    LiveSpectatorFragment liveSpectatorFragment = (LiveSpectatorFragment) obj;
                    LiveRoomInfo liveRoomInfo = liveSpectatorFragment.getMLiveInfo();
                    // A user id of 200 in a room owned by 100 differs, so that user's info is
                    // requested and the route is kept as pending; with no room info, any non-null
                    // id counts as different.
                    if (!Objects.equals(l11, liveRoomInfo != null ? Long.valueOf(liveRoomInfo.getUserId()) : null)) {
                        liveSpectatorFragment.getMViewModel().getInfoUserData(l11);
                        liveSpectatorFragment.setPendingRouteId((String) obj3);
                        return;
                    }
                }
                // Reached for a null id or for the owner's own id. A null route does nothing;
                // otherwise it is navigated to at once, with null as the first argument.
                String str2 = (String) obj3;
                if (str2 != null) {
                    RouterUtils.INSTANCE.navigate(null, str2);
                }
                return;
        }
    }

    /**
     * General constructor that fills first, second and third in argument order, so for types 2 and
     * 3 it takes the call fragment, then the start response, then the message.
     */
    public FragmentActionTask(Object obj, int i10, Object obj2, Object obj3) {
        this.type = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
