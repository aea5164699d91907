/*
 * Callback that receives a StatusLine through onStatusLine.
 */
package com.ixleto.live.widget.marqueen;

public interface MarqueenCallback {
    void onStatusLine(StatusLine statusLine);
}
