/*
 * Turns taps and long presses on live chat rows into calls on the chat view's listeners. Both
 * handlers look up the row in the chat view's adapter and act only when that message's ext is a
 * MessageUserExtBean. A tap hands the user's id to the profile listener, throttled through the
 * static LastClickTime timestamp. A long press hands the whole ext bean to the long-click
 * listener.
 */
package com.ixleto.live.ui.live.widget.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;

import kotlin.jvm.internal.Intrinsics;

import app.live.listener.OnMessageViewLongClickListener;
import app.live.listener.OnUserProfileClickListener;

import io.grpc.internal.LastClickTime;

public final class LiveChatItemClickListener implements OnItemClickListener, OnItemLongClickListener {

    /**
     * The listeners are fetched from this view at each event rather than kept here, so setting or
     * replacing them after construction takes effect on the next touch.
     */
    public final BaseLiveChatView chatView;

    public LiveChatItemClickListener(BaseLiveChatView baseLiveChatView) {
        this.chatView = baseLiveChatView;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseLiveChatView chatView = this.chatView;
        Intrinsics.checkNotNullParameter(chatView, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getItemOrNull yields null for a position outside the adapter's data, and the check below
        // treats that like a row without user data.
        SendLiveMessage sendLiveMessage = (SendLiveMessage) chatView.getMAdapter().getItemOrNull(position);
        if ((sendLiveMessage != null ? sendLiveMessage.getExt() : null) instanceof MessageUserExtBean) {
            // A tap on a user's row opens that user's profile.
            long userId = ((MessageUserExtBean) sendLiveMessage.getExt()).getUser().getUserId();
            // Ignore clicks that follow the previous handled click within 500 ms
            long currentTimeMillis = System.currentTimeMillis();
            // LastClickTime.millis is static, so the 500 ms window is shared with every other
            // caller that reads and writes it, not just this list.
            if (currentTimeMillis - LastClickTime.millis > 500) {
                OnUserProfileClickListener profileListener = chatView.getMOnUserProfileClickListener();
                if (profileListener != null) {
                    profileListener.onUserProfileClick(userId);
                }
                // Only a tap that passes the window moves the timestamp, even when no profile
                // listener is set. Example: after a handled tap at 1000 ms, one at 1400 ms is
                // dropped (400 ≤ 500) and leaves the timestamp at 1000, so one at 1600 ms passes
                // (600 > 500).
                LastClickTime.millis = currentTimeMillis;
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseLiveChatView chatView = this.chatView;
        Intrinsics.checkNotNullParameter(chatView, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        SendLiveMessage sendLiveMessage = (SendLiveMessage) chatView.getMAdapter().getItemOrNull(position);
        if ((sendLiveMessage != null ? sendLiveMessage.getExt() : null) instanceof MessageUserExtBean) {
            OnMessageViewLongClickListener onMessageViewLongClickListener = chatView.getMOnMessageViewLongClickListener();
            if (onMessageViewLongClickListener != null) {
                onMessageViewLongClickListener.onUserExt((MessageUserExtBean) sendLiveMessage.getExt());
            }
            // True is returned for every user row, even with no long-click listener set, so the
            // long press is reported as handled.
            return true;
        }
        // Rows without user data, and positions with no item, report the long press as not
        // handled.
        return false;
    }
}
