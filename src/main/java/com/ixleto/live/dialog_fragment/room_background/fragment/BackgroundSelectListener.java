package com.ixleto.live.dialog_fragment.room_background.fragment;

/**
 * Callback for picking a room background; it declares no methods of its own.
 */
public interface BackgroundSelectListener {
}
