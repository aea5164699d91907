/*
 * Dispatches router messages, each a string key with a map of string values, to either a spectator
 * fragment or a live video fragment. Both paths work the same way. While the fragment is not
 * ready, the message is wrapped in a FragmentActionTask and queued on the fragment. Once it is
 * ready, four keys are handled: fetching the red-bag list, showing the
 * SuperLuckyBoostGiftRuleDialog, opening a room game or the game list, and opening the gift
 * dialog. Any other key is ignored.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog;
import com.ixleto.live.im.manager.RouterMessageListener;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.widget.LiveFooterView;
import com.ixleto.live.viewmodel.live.BaseLiveViewModel;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.collections.CollectionsKt;

public final class LiveRoomEventHandler implements
        RouterMessageListener {

    /**
     * 0 sends messages to the spectator path and any other value to the video path. The fragment
     * passed in must be of the matching type, or the cast in onRouterMessage throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseVbFragment fragment;

    public LiveRoomEventHandler(
            BaseVbFragment fragment,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRouterMessage(Context context, String str, Map map) {
        switch (kind) {
            case 0:
                handleSpectatorRouterMessage((LiveSpectatorFragment) fragment, context, str, map);
                break;
            default:
                handleVideoRouterMessage((LiveVideoFragment) fragment, context, str, map);
                break;
        }
    }

    static void handleVideoRouterMessage(final LiveVideoFragment fragment, final Context context, final String key, final Map data) {
        // queue the message until the fragment is ready to handle it
        if (!fragment.isReady) {
            // The task keeps the key, the data and the fragment, tagged 1 here and 0 in the
            // spectator path, so the message is not dropped while the fragment is still setting
            // up.
            fragment.pendingRouterMessages.add(new FragmentActionTask(key, 1, data, fragment));
            return;
        }
        // String switch cases compare with equals; keys outside the four cases fall to default and
        // have no effect.
        switch (key) {
            case "luckRedbagList": {
                String roomId = fragment.getLiveRoomInfo().getRoomId();
                // A missing room id skips the fetch silently.
                if (roomId != null) {
                    BaseLiveViewModel.fetchRedBagList((BaseLiveViewModel) fragment.getViewModel(), roomId);
                }
                break;
            }
            case "superLuckHelp": {
                Context fragmentContext = fragment.requireContext();
                PopupInfo popupInfo = new PopupInfo();
                // The rule popup does not shift for the keyboard and is destroyed when dismissed,
                // so each message builds a fresh one.
                popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
                popupInfo.isDestroyOnDismiss = true;
                BasePopupView superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(fragmentContext);
                superLuckyBoostGiftRuleDialog.popupInfo = popupInfo;
                superLuckyBoostGiftRuleDialog.show();
                break;
            }
            case "roomGame": {
                String str = (String) data.get("gameId");
                // A non-numeric or absent id falls back to the full game list: "12" gives 12,
                // while "abc" or no entry gives null.
                final Long gameId = str != null ? StringsKt.toLongOrNull(str) : null;
                if (gameId == null) {
                    LiveVideoFragment.showGameList(fragment);
                    break;
                }
                List list = GameUtils.pendingGameIds;
                GameVo gameVo = null;
                if (list != null) {
                    // Each item of pendingGameIds is expanded into GameVo entries by the mapping
                    // function, and the first whose getGameID equals the requested id is taken. A
                    // null list or no match leads to the game list below.
                    kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.flatMap(CollectionsKt.asSequence(list),
                            LiveVideoFragment$initObserver$30$1$gameVo$1.INSTANCE);
                    java.util.Iterator iterator = sequence.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((GameVo) next).getGameID() == gameId.longValue()) {
                            gameVo = (GameVo) next;
                            break;
                        }
                    }
                }
                if (gameVo != null) {
                    String liveId = String.valueOf(fragment.getLiveRoomInfo().getLiveId());
                    Context fragmentContext = fragment.requireContext();
                    GameUtils.showGameFragment(fragmentContext, gameVo, liveId);
                    break;
                }
                LiveVideoFragment.showGameList(fragment);
                break;
            }
            case "gift": {
                String str2 = (String) data.get("giftType");
                // A missing or non-integer giftType becomes -1 in the call below, while "5" gives
                // 5.
                Integer giftType = str2 != null ? StringsKt.toIntOrNull(str2) : null;
                // The video fragment's binding is read as FragmentJustLiveBinding and the
                // spectator one as FragmentLiveSpectatorBinding; both expose vFooter.
                LiveFooterView vFooter = ((FragmentJustLiveBinding) fragment.getBinding()).vFooter;
                vFooter.openGiftDialogWithDefaults(null, 0L, giftType != null ? giftType.intValue() : -1);
                break;
            }
            default:
                break;
        }
    }

    static void handleSpectatorRouterMessage(final LiveSpectatorFragment fragment, final Context context, final String key, final Map data) {
        // queue the message until the fragment is ready to handle it
        if (!fragment.isReady) {
            // Same queueing as the video path, tagged 0.
            fragment.pendingRouterMessages.add(new FragmentActionTask(key, 0, data, fragment));
            return;
        }
        switch (key) {
            case "luckRedbagList": {
                // Here liveRoomInfo is a nullable field, so both it and its room id must be
                // present before the fetch.
                LiveRoomInfo liveRoomInfo = fragment.liveRoomInfo;
                if (liveRoomInfo != null) {
                    String roomId = liveRoomInfo.getRoomId();
                    if (roomId != null) {
                        BaseLiveViewModel.fetchRedBagList((BaseLiveViewModel) fragment.getViewModel(), roomId);
                    }
                }
                break;
            }
            case "superLuckHelp": {
                Context fragmentContext = fragment.requireContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
                popupInfo.isDestroyOnDismiss = true;
                BasePopupView superLuckyBoostGiftRuleDialog = new SuperLuckyBoostGiftRuleDialog(fragmentContext);
                superLuckyBoostGiftRuleDialog.popupInfo = popupInfo;
                superLuckyBoostGiftRuleDialog.show();
                break;
            }
            case "roomGame": {
                String str = (String) data.get("gameId");
                final Long gameId = str != null ? StringsKt.toLongOrNull(str) : null;
                if (gameId == null) {
                    LiveSpectatorFragment.showGameList(fragment);
                    break;
                }
                List list = GameUtils.pendingGameIds;
                GameVo gameVo = null;
                if (list != null) {
                    kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.flatMap(CollectionsKt.asSequence(list),
                            LiveSpectatorFragment$initObserver$28$1$gameVo$1.INSTANCE);
                    java.util.Iterator iterator = sequence.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((GameVo) next).getGameID() == gameId.longValue()) {
                            gameVo = (GameVo) next;
                            break;
                        }
                    }
                }
                if (gameVo != null) {
                    LiveRoomInfo liveRoomInfo = fragment.liveRoomInfo;
                    // With no room info, String.valueOf receives a null Long and yields the text
                    // "null", which is still passed on as the live id.
                    String liveId = String.valueOf(liveRoomInfo != null ? Long.valueOf(liveRoomInfo.getLiveId()) : null);
                    Context fragmentContext = fragment.requireContext();
                    GameUtils.showGameFragment(fragmentContext, gameVo, liveId);
                    break;
                }
                LiveSpectatorFragment.showGameList(fragment);
                break;
            }
            case "gift": {
                String str2 = (String) data.get("giftType");
                Integer giftType = str2 != null ? StringsKt.toIntOrNull(str2) : null;
                LiveFooterView vFooter = ((FragmentLiveSpectatorBinding) fragment.getBinding()).vFooter;
                vFooter.openGiftDialogWithDefaults(null, 0L, giftType != null ? giftType.intValue() : -1);
                break;
            }
            default:
                break;
        }
    }
}
