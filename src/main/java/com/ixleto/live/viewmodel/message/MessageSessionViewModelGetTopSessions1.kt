/*
 * Fills topSessions with the helper, system and stranger entries only when the current session
 * type is systemMessage; any other type gets an empty list.
 */
package com.ixleto.live.viewmodel.message

import com.ixleto.live.common.network.state.paresResult

internal suspend fun MessageSessionViewModel.getTopSessions() {
    if (currentSessionType != "systemMessage") {
        topSessions.paresResult(emptyList())
        return
    }
    val topSessions = listOf(
        genHelperSession(),
        genSystemSession(),
        genStrangerSession(),
    )
    this.topSessions.paresResult(topSessions)
}
