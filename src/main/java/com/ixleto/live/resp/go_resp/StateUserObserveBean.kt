/*
 * Wraps one required List of Long ids, observeUserIds, as a value.
 */
package com.ixleto.live.resp.go_resp

data class StateUserObserveBean(
    val observeUserIds: List<Long>
)
