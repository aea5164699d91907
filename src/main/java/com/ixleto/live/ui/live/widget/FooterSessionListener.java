/*
 * Session-update callback that copies the reported message count into the footer view's message
 * number; the other two longs and the session entity are not used.
 */
package com.ixleto.live.ui.live.widget;

import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.manager.SessionUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class FooterSessionListener implements SessionUpdateListener {

    public final LiveFooterView footerView;

    public FooterSessionListener(LiveFooterView liveFooterView) {
        this.footerView = liveFooterView;
    }

    @Override
    public final void onSessionUpdate(long messageCount, long l1, SessionEntity entity, long l2) {
        LiveFooterView footerView = this.footerView;
        Intrinsics.checkNotNullParameter(footerView, "this$0");
        footerView.setMessageNumber(messageCount);
    }
}
