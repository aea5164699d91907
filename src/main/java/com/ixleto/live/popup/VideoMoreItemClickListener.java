/*
 * One item click listener class serves the video-more popup's two kinds of item. Type 0 sends
 * clicks to the tool item handler and any other type to the playing item handler. Each handler
 * gets the popup, adapter, view and position. The constructor takes the popup before the type.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class VideoMoreItemClickListener implements OnItemClickListener {
    public final int type;
    public final VideoMorePopup popup;

    public VideoMoreItemClickListener(VideoMorePopup videoMorePopup, int i) {
        this.type = i;
        this.popup = videoMorePopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoMorePopup videoMorePopup = this.popup;
        switch (this.type) {
            case 0:
                VideoMorePopup.onToolItemClick(videoMorePopup, baseQuickAdapter, view, i);
                break;
            default:
                VideoMorePopup.onPlayingItemClick(videoMorePopup, baseQuickAdapter, view, i);
                break;
        }
    }
}
