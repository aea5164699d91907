package com.ixleto.live.utils.photo;

import android.view.View;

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
            ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).vBg.setVisibility(View.GONE);
            ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).flTouchView.setVisibility(View.GONE);
            return;
        }
        ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).vBg.setVisibility(View.VISIBLE);
        ((ActivityDragPhotoBinding) dragPhotoActivity.getBinding()).flTouchView.setVisibility(View.VISIBLE);
    }
}
