/*
 * Carries the user id and numeric source of a co-host invite.
 */
package com.ixleto.live.ui.live.bean

data class CoHostInviteBean(
    val userId: Long,
    val inviteSource: Int,
)
