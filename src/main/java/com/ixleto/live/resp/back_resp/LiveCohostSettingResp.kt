/*
 * All four settings default to null, so each is optional.
 */
package com.ixleto.live.resp.back_resp

data class LiveCohostSettingResp(
    val allowGuestCamera: Boolean? = null,
    val guestDefaultMuted: Boolean? = null,
    val onlyFans: Boolean? = null,
    val theme: Long? = null
)
