/*
 * Runs one of two kinds of deferred work, chosen by an action code: hiding a
 * RandomSelectWidgetView, or replaying a cached super lucky gift message on an anchor fragment.
 * The replay reads the message stored in MMKV and converts it to a SendLiveCommandMessage. It
 * posts the gift effect only when the message's anchor id matches the room owner's user id. It
 * then consumes a one-shot flag in SharedCache that decides whether the gift dialog opens with
 * that gift.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.view.View;

import app.userprofile.SharedCache;
import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean;
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class CachedLuckyGiftRunnable implements Runnable {

    /**
     * Actions 0 and 1 both hide the widget, and any other value runs the lucky-gift replay. The
     * target must be the matching type for the action, or the cast in run throws
     * ClassCastException.
     */
    public final int action;

    public final Object target;

    @Override
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                ((RandomSelectWidgetView) obj).setVisibility(View.GONE);
                return;
            case 1:
                ((RandomSelectWidgetView) obj).setVisibility(View.GONE);
                return;
            default:
                // Replays a cached super lucky gift message when it belongs to this anchor.
                BasePartyAnchorFragment fragment = (BasePartyAnchorFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A missing key, or a string that ErrorHandler2 cannot turn into a
                // SendLiveCommandMessage, ends the run with no visible effect.
                String decodeString = MMKV.defaultMMKV().decodeString("key_lucky_gift_message");
                if (decodeString != null) {
                    SendLiveCommandMessage giftMessage = (SendLiveCommandMessage) ErrorHandler2.INSTANCE.getValueOfType(SendLiveCommandMessage.class, decodeString);
                    if (giftMessage != null) {
                        LiveSuperLuckGiftExtDtoBean extBean = giftMessage.getExtBean();
                        // Stays false when the ext bean or its anchor id is null. For example,
                        // anchor id 42 in a room owned by user 42 gives true, while owner 43
                        // leaves the cached message unused.
                        boolean isCurrentAnchor = false;
                        if (extBean != null) {
                            Long it = extBean.getAnchorId();
                            long userId = fragment.getMLiveInfo().getUserId();
                            if (it != null && it.longValue() == userId) {
                                isCurrentAnchor = true;
                            }
                        }
                        if (isCurrentAnchor) {
                            String roomId = fragment.getMLiveInfo().getRoomId();
                            if (roomId != null) {
                                // The effect is posted only when the room id is known. The flag
                                // handling below still runs when the room id is null.
                                LuckyGiftDisplay.postEffect$default(fragment.getMGiftCardHelper(), giftMessage, roomId, fragment.getLiveType(), new CachedLuckyGiftHandler(extBean, fragment), false, true, 176);
                            }
                            // remove reads and clears the flag in one step, so a flag set once
                            // opens the gift dialog at most once. A stored value that is not a
                            // Boolean fails the cast.
                            Object cachedFlag = SharedCache.cache.remove("SUPER_LUCKY_GIFT");
                            Boolean bool = (Boolean) (cachedFlag == null ? null : cachedFlag);
                            if (bool != null && bool.booleanValue()) {
                                // Opens the gift dialog with the current seat data and the cached
                                // message's gift id.
                                GiftDialogProxy.showGiftDialog(fragment.getMGiftDialogProxy(), null, fragment.getSeatView().getSeatData(), 2, extBean.getGiftId(), 1);
                            }
                        }
                    }
                }
                return;
        }
    }

    public CachedLuckyGiftRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
}
