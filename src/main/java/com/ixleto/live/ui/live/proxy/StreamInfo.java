/*
 * Minimal view of a stream: its id and the id of the user it belongs to.
 */
package com.ixleto.live.ui.live.proxy;

public interface StreamInfo {

    String getStreamId();

    long getUserId();
}
