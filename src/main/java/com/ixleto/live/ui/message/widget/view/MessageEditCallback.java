package com.ixleto.live.ui.message.widget.view;

/**
 * Marker for the handler whose performAction the send button runs when not selected.
 */
public interface MessageEditCallback {
}
