/*
 * Toggles the DragPhotoActivity background view vBg and the touch layer flTouchView together,
 * through the activity's binding.
 */
package com.ixleto.live.utils.photo;

import android.view.View;

public final class DragPhotoViewController implements DragPhotoCallback, DragPhotoListener {
    public final DragPhotoActivity activity;

    public DragPhotoViewController(DragPhotoActivity dragPhotoActivity) {
        this.activity = dragPhotoActivity;
    }

    /**
     * The flag works opposite to its name: true sets both views to GONE and false sets both to
     * VISIBLE. After a call the two views always share one state.
     */
    public void setChromeVisible(boolean visible) {
        DragPhotoActivity dragPhotoActivity = this.activity;
        if (visible) {
            dragPhotoActivity.getBinding().vBg.setVisibility(View.GONE);
            dragPhotoActivity.getBinding().flTouchView.setVisibility(View.GONE);
            return;
        }
        dragPhotoActivity.getBinding().vBg.setVisibility(View.VISIBLE);
        dragPhotoActivity.getBinding().flTouchView.setVisibility(View.VISIBLE);
    }
}
