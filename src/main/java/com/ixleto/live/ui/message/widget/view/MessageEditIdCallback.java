package com.ixleto.live.ui.message.widget.view;

/**
 * Marker for handlers that receive clicks by view id.
 */
public interface MessageEditIdCallback {
}
