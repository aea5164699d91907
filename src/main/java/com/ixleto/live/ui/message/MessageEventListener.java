/*
 * Routes named router messages to one of three screens chosen by variant, casting the target to
 * match. The message screen opens its gift dialog for "gift"; the party anchor and spectator
 * fragments move their game fragments up for "partyGameUp", or queue a PostedFragmentAction when
 * their view does not yet exist. The target's runtime type must match the variant, or the cast
 * throws.
 */
package com.ixleto.live.ui.message;

import android.content.Context;
import android.support.v4.media.PostedFragmentAction;

import com.ixleto.live.im.manager.RouterMessageListener;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.ui.message.proxy.MessageListenerProxy;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment;
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment;

import java.util.Map;
import java.util.Objects;

public final class MessageEventListener implements RouterMessageListener {
    // 0 for the message screen, 1 for the party anchor, anything else for the party spectator
    public final int variant;
    public final Object target;

    public MessageEventListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onRouterMessage(Context context, String string, Map map) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                MessageActivity messageActivity = (MessageActivity)obj;
                // The gift dialog opens only when there is no context or it is a MessageActivity,
                // the name is exactly "gift" (Objects.equals also tolerates a null name) and
                // LiveRoomState.inCall is false.
                if ((context == null || context instanceof MessageActivity) && Objects.equals(string, "gift") && !LiveRoomState.inCall) {
                    MessageListenerProxy playListenerRouteInterceptor = messageActivity.mOnClickProxy;
                    playListenerRouteInterceptor.showGiftDialog();
                    return;
                } else {
                    return;
                }
            case 1:
                PartyGameAnchorFragment anchorFragment2 = (PartyGameAnchorFragment)obj;
                // Messages that arrive before the view exists are queued in pendingActions instead
                // of being dropped.
                if (anchorFragment2.getView() != null) {
                    // Any other message name is ignored once the view exists; each game fragment
                    // that is present gets siteUpDown(true), and either may be null.
                    if (Objects.equals(string, "partyGameUp")) {
                        GamePlayFragment gamePlayFragment = anchorFragment2.gamePlayFragment;
                        if (gamePlayFragment != null) {
                            gamePlayFragment.siteUpDown(true);
                        }
                        BaiShunGamePlayFragment baiShunGameFragment2 = anchorFragment2.baiShunGameFragment;
                        if (baiShunGameFragment2 != null) {
                            baiShunGameFragment2.siteUpDown(true);
                        }
                    }
                } else {
                    // not ready yet: run this message once the fragment's view is set up
                    anchorFragment2.getPendingActions().add(new PostedFragmentAction(string, anchorFragment2, 16));
                }
                return;
            default:
                PartyGameSpectatorFragment spectatorFragment2 = (PartyGameSpectatorFragment)obj;
                // Unlike the anchor branch, a spectator that is not resumed drops the message
                // without queuing it.
                if (spectatorFragment2.isResumed()) {
                    if (spectatorFragment2.getView() != null) {
                        if (Objects.equals(string, "partyGameUp")) {
                            GamePlayFragment gamePlayFragment2 = spectatorFragment2.gamePlayFragment;
                            if (gamePlayFragment2 != null) {
                                gamePlayFragment2.siteUpDown(true);
                            }
                            BaiShunGamePlayFragment baiShunGameFragment = spectatorFragment2.baiShunGameFragment;
                            if (baiShunGameFragment != null) {
                                baiShunGameFragment.siteUpDown(true);
                            }
                        }
                    } else {
                        // Queued here only while resumed but before the view exists.
                        spectatorFragment2.getPendingActions().add(new PostedFragmentAction(string, spectatorFragment2, 18));
                    }
                }
                return;
        }
    }
}
