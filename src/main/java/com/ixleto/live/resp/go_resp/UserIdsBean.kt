/*
 * Holds a list of user ids; the extra constructor wraps one id in a one-element list.
 */
package com.ixleto.live.resp.go_resp

data class UserIdsBean(
    val userIds: List<Long>
) {
    constructor(userId: Long) : this(listOf(userId))
}
