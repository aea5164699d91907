/*
 * One MessageListener class serves four message types, picked by the mode given at construction: 0
 * notice, 1 floating, 2 close, and any other value command. Each branch casts the incoming message
 * to its mode's type and passes it to the owner's current PartyImListener, or drops it when no
 * listener is set. The cast does not look at the message's actual type, so each instance has to be
 * registered only for messages of the type its mode expects. Any other message throws
 * ClassCastException before the listener is reached.
 */
package com.ixleto.live.ui.party.utils;

import callback.PartyImListener;

import com.ixleto.live.im.manager.MessageListener;
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import kotlin.jvm.internal.Intrinsics;


public final class PartyLiveEventListener implements MessageListener {
    public final PartyImProxy owner;
    /**
     * Decides both the cast and the listener callback used in onMessage.
     */
    public final int mode;

    public PartyLiveEventListener(PartyImProxy partyImProxy, int mode) {
        this.mode = mode;
        this.owner = partyImProxy;
    }

    @Override
    public final void onMessage(AbstractMessage abstractMessage) {
        int mode = this.mode;
        PartyImProxy proxy = this.owner;
        switch (mode) {
            case 0:
                // The cast runs before the listener is read, so a message of the wrong type fails
                // here even when no listener is set.
                SendLiveNoticeMessage sendLiveNoticeMessage = (SendLiveNoticeMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                Intrinsics.checkNotNullParameter(sendLiveNoticeMessage, "it");
                // Read on each message, so a listener set on the proxy later is picked up by the
                // next message.
                PartyImListener listener = proxy.listener;
                if (listener != null) {
                    listener.onNoticeMessage(sendLiveNoticeMessage);
                    break;
                }
                break;
            case 1:
                SendLiveFloatingMessage sendLiveFloatingMessage = (SendLiveFloatingMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                Intrinsics.checkNotNullParameter(sendLiveFloatingMessage, "it");
                PartyImListener listener2 = proxy.listener;
                if (listener2 != null) {
                    listener2.onFloatingMessage(sendLiveFloatingMessage);
                    break;
                }
                break;
            case 2:
                SendLiveCloseMessage sendLiveCloseMsg = (SendLiveCloseMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                Intrinsics.checkNotNullParameter(sendLiveCloseMsg, "it");
                PartyImListener listener3 = proxy.listener;
                if (listener3 != null) {
                    listener3.onCloseMessage(sendLiveCloseMsg);
                    break;
                }
                break;
            // Any mode other than 0, 1 and 2 ends here, negatives included.
            default:
                SendLiveCommandMessage sendLiveCommandMessage = (SendLiveCommandMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                Intrinsics.checkNotNullParameter(sendLiveCommandMessage, "it");
                PartyImListener listener4 = proxy.listener;
                if (listener4 != null) {
                    listener4.onCommandMessage(sendLiveCommandMessage);
                    break;
                }
                break;
        }
    }
}
