/*
 * Forwards child clicks and child long clicks from the online-user list adapter to static handlers
 * on LiveUserOnlinePopup. Each handler gets the popup along with the adapter, view and position.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

public final class UserOnlineItemListener implements OnItemChildClickListener, OnItemChildLongClickListener {
    public final LiveUserOnlinePopup popup;

    public UserOnlineItemListener(LiveUserOnlinePopup liveUserOnlinePopup) {
        this.popup = liveUserOnlinePopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveUserOnlinePopup.onItemChildClick(this.popup, baseQuickAdapter, view, i);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean is returned unchanged, so it alone decides whether the long press
        // is consumed.
        return LiveUserOnlinePopup.onItemChildLongClick(this.popup, baseQuickAdapter, view, i);
    }
}
