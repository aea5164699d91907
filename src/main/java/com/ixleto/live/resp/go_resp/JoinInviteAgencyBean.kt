/*
 * Wraps one non-null invite code, which has no default and must be given.
 */
package com.ixleto.live.resp.go_resp

data class JoinInviteAgencyBean(
    val inviteCode: String,
)
