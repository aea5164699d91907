/*
 * Carries only the id of a co-host invite as a data class.
 */
package com.ixleto.live.resp.bean

data class CoHostInviteImBean(
    val inviteId: Long
)
