/*
 * Describes a request to play one stream on one seat.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

public interface PlayStreamInfo {

    String getStreamId();

    int getSeatId();
}
