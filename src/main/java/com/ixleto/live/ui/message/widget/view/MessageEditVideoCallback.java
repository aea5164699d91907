package com.ixleto.live.ui.message.widget.view;

/**
 * Marker for the handler that runs the video call action.
 */
public interface MessageEditVideoCallback {
}
