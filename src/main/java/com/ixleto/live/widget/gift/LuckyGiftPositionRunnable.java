/*
 * Places a lucky gift effect view just above an anchor view. Its Y becomes the anchor's on-screen
 * top minus the effect view's height and a dp offset. When useSavedPosition is set, a Y stored in
 * MMKV can be used in place of that value. Height and location are read when run() executes;
 * before layout, getHeight gives 0.
 */
package com.ixleto.live.widget.gift;

import android.view.View;

import com.tencent.mmkv.MMKV;
import ui.ViewUtils;

/**
 *锚点位置 + 偏移距离
 * */
public final class LuckyGiftPositionRunnable implements Runnable {
    public final LuckyGiftEffectView effectView;

    public final int offset;

    public final View anchorView;

    /****是否启用保存的位置*/
    public final boolean useSavedPosition;

    @Override
    public final void run() {
        LuckyGiftEffectView effectView = this.effectView;
        View anchorView = this.anchorView;

        int effectViewHeight = effectView.getHeight();
        int offsetPx = ViewUtils.dpToPx(this.offset);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Example: an anchor top of 1500 px, a view height of 200 px and an offsetPx of 30 give a
        // newY of 1270.
        int newY = location[1] - effectViewHeight - offsetPx;
        if (this.useSavedPosition) {
            MMKV mmkv = MMKV.mmkvWithID("app");
            int savedY = mmkv.decodeInt("lucky_gift_effect_view_position", -1);
            // The saved value is used only if it is at least 1 and smaller than newY, which places
            // the view higher. The default of -1 and a stored 0 are therefore ignored, and a saved
            // spot can never sit lower than the computed one.
            if (savedY >= 1 && savedY < newY) {
                effectView.setY(savedY);
                return;
            }
        }
        effectView.setY(newY);
    }

    public LuckyGiftPositionRunnable(LuckyGiftEffectView effectView, int offset, View anchorView, boolean useSavedPosition) {
        this.effectView = effectView;
        this.offset = offset;
        this.anchorView = anchorView;
        this.useSavedPosition = useSavedPosition;
    }
}
