/*
 * Handles taps on items of an ActScrollTopMarqueeView, whose status lines carry an
 * ActScrollRankRoomVo. When the view's giftId equals the signed-in user id from AccountSession,
 * the item's URL is opened through RouterUtils. Otherwise, an item with source type 1 reports its
 * object id to the view's giftIdBackListener.
 */
package com.ixleto.live.ui.party.widget;

import account.AccountSession;

import com.ixleto.live.resp.back_resp.ActScrollRankRoomVo;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.widget.marqueen.MarqueenCallback;
import com.ixleto.live.widget.marqueen.StatusLine;

import kotlin.jvm.functions.Function1;

public final class MarqueeClickListener implements MarqueenCallback {
    public final ActScrollTopMarqueeView marqueeView;

    public MarqueeClickListener(ActScrollTopMarqueeView actScrollTopMarqueeView) {
        this.marqueeView = actScrollTopMarqueeView;
    }

    @Override // com.ixleto.live.widget.marqueen.MarqueenCallback
    public final void onStatusLine(StatusLine statusLine) {
        Function1 valueCallback;
        long jLongValue;
        // In this branch the source type is not checked, and a null item or a null URL does
        // nothing.
        if (this.marqueeView.giftId == AccountSession.getUserId2()) {
            ActScrollRankRoomVo roomVo = (ActScrollRankRoomVo) statusLine.text;
            if (roomVo != null) {
                String url = roomVo.getUrl();
                if (url != null) {
                    RouterUtils.INSTANCE.navigate(null, url);
                }
            }
            return;
        }
        ActScrollRankRoomVo roomVo = (ActScrollRankRoomVo) statusLine.text;
        // Items with any other source type, and null items, are ignored.
        if (roomVo != null && roomVo.getSourceType() == 1L) {
            Long objectId = roomVo.getObjectId();
            if (objectId != null) {
                jLongValue = objectId.longValue();
            } else {
                // A missing object id is reported as 0 instead of being skipped.
                jLongValue = 0L;
            }
            valueCallback = this.marqueeView.giftIdBackListener;
            if (valueCallback != null) {
                valueCallback.invoke(jLongValue);
            }
        }
    }
}
