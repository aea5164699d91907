/*
 * Turns a SmartDragLayout close event into a call to the bottom dialog fragment's onDragClose.
 * Drag progress and open events arrive here but are ignored.
 */
package com.ixleto.live.ui.message.fragment.dialog;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class BottomDialogCloseListener implements SmartDragLayout.OnCloseListener {
    public final BottomDialogFragment fragment;

    public BottomDialogCloseListener(BottomDialogFragment bottomDialogFragment) {
        this.fragment = bottomDialogFragment;
    }

    @Override
    public final void onClose() {
        this.fragment.onDragClose();
    }

    @Override
    public final void onDrag(int distance, float fraction, boolean upward) {
    }

    @Override
    public final void onOpen() {
    }
}
