/*
 * Removes one finished gift view from the gift proxy's container and starts the next waiting gift
 * message. The map entry for the gift id is removed only while it still points to this view, so a
 * newer view already registered under the same id stays tracked. The oldest pending message is
 * taken from the head of the list, removed, and passed to addGift.
 */
package com.ixleto.live.ui.live.proxy.gift;

import com.blankj.utilcode.util.CollectionUtils;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.widget.gift.LiveGiftItemView;

import java.util.List;

public final class GiftQueueRunnable implements Runnable {
    public final String giftId;
    public final LiveGiftItemView giftView;
    public final GiftAnimationProxy owner;

    public GiftQueueRunnable(GiftAnimationProxy owner, String giftId, LiveGiftItemView giftView) {
        this.owner = owner;
        this.giftId = giftId;
        this.giftView = giftView;
    }

    @Override
    public final void run() {
        GiftAnimationProxy manager = owner;
        String giftIdentifier = giftId;
        LiveGiftItemView giftDisplay = giftView;
        if (manager.activeViews.get(giftIdentifier) == giftDisplay) {
            manager.activeViews.remove(giftIdentifier);
        }
        manager.container.removeView(giftDisplay);
        List messageQueue = manager.pendingMessages;
        // An empty or null list means no gift is waiting, and nothing more is started.
        if (!CollectionUtils.isEmpty(messageQueue)) {
            SendLiveMessage nextMessage = (SendLiveMessage) messageQueue.get(0);
            messageQueue.remove(0);
            manager.addGift(nextMessage);
        }
    }
}
