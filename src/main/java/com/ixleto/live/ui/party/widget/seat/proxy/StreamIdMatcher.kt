/*
 * Matches a playing stream entry to a stream id by equality.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

internal val StreamIdMatcher = { item: PlayingStreamBean, streamId: String ->
    item.streamId == streamId
}
