package com.ixleto.live.ui.message.widget.view;

/**
 * Runs the photo action of the image and camera buttons.
 */
public interface MessageEditVideoCallback {
    void performAction();
}
