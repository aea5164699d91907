/*
 * Immutable value holding three Long fields: a live ID, PK minutes and a theme.
 */
package com.ixleto.live.resp.go_resp

data class PartyPkSettingBean(
    val liveId: Long,
    val pkMinutes: Long,
    val theme: Long
)
