package com.ixleto.live.ui.message.widget.view;

/**
 * Runs the action of the send button while it is not in send mode (the video call).
 */
public interface MessageEditCallback {
    void performAction();
}
