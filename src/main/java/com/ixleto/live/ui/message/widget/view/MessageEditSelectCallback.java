package com.ixleto.live.ui.message.widget.view;

/**
 * Marker type with no members for edit-view select callbacks.
 */
public interface MessageEditSelectCallback {
}
