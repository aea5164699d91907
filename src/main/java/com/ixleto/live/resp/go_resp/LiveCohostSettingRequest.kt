/*
 * Only liveId is required, and each other setting defaults to null when omitted.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostSettingRequest(
    val allowGuestCamera: Boolean? = null,
    val guestDefaultMuted: Boolean? = null,
    val onlyFans: Boolean? = null,
    val liveId: Long,
    val theme: Long? = null,
)
