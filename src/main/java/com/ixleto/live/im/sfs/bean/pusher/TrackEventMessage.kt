package com.ixleto.live.im.sfs.bean.pusher

/**
 * Event
 */
data class TrackEventMessage(
    /**
     * event list
     */
    val events: List<TrackEvent>
) {

    /**
     * Track Event Tracking
     */
    data class TrackEvent(
        /**
         * event type
         */
        val trackType: Int,
        val event: String,
        val params: List<EventParam>
    )

    /**
     * Event Params
     */
    data class EventParam(
        val name: String,
        val value: String,
    )
}
