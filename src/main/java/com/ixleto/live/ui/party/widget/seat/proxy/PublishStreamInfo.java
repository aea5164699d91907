/*
 * Describes a request to publish the local stream under an id.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

public interface PublishStreamInfo {

    String getStreamId();
}
