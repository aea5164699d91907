package com.ixleto.live.ui.live.widget;

/**
 * Marker type with no methods; the disk layout holds one as its listener.
 */
public interface LuckyWheelListener {
}
