package com.ixleto.live.ui.message.widget.view;

/**
 * Handles clicks of the edit view's buttons by view id (send gift, send message).
 */
public interface MessageEditIdCallback {
    void handleEditClick(int viewId);
}
