package com.ixleto.live.utils.photo;

import com.ixleto.live.databinding.ActivityDragPhotoBinding;

public final class DragPhotoViewController implements DragPhotoCallback, DragPhotoListener {
    public final DragPhotoActivity activity;

    public DragPhotoViewController(DragPhotoActivity dragPhotoActivity) {
        this.activity = dragPhotoActivity;
    }

    /**
     * True hides the background and touch layer, false shows them; the naming reads inverted, so
     * callers must go by this behaviour.
     */
    public void setChromeVisible(boolean visible) {
        DragPhotoActivity dragPhotoActivity = this.activity;
        if (visible) {
            ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).vBg.setVisibility(8);
            ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).flTouchView.setVisibility(8);
            return;
        }
        ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).vBg.setVisibility(0);
        ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).flTouchView.setVisibility(0);
    }
}
