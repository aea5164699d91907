/*
 * Marker interface; it declares no methods.
 */
package com.ixleto.live.widget;

public interface DispatchTouchEventListener {
}
