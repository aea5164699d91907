/*
 * Batches tracked events under one shared app, platform and variant code, with each event carrying
 * its own ids, page and timestamp.
 */
package com.ixleto.live.resp.go_resp

data class EventTrackingDataBean(
    val appType: Int,
    val platformType: Int,
    val variantType: Int,
    val events: MutableList<EventTrackingData>
) {
    data class EventTrackingData(
        val eventId: String,
        val uniqueId: String?,
        val userId: Long?,
        val appVersion: String,
        val buildVersion: Int,
        val entrancePage: String?,
        val page: String,
        val pageUuid: String,
        val event: String?,
        val eventType: String?,
        val ext: String?,
        val eventTimestamp: Long
    )
}
