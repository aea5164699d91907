package com.ixleto.live.utils

import com.ixleto.live.utils.route.Router2

object ToolsUtils {

    /** Opens a user's page from a list row; the router starts it from the top activity. */
    fun jumpWithCheckBFS(userId: Long) {
        Router2.builder("/user/UserSpaceActivity")
            .putLong(userId, "userId")
            .navigate(null)
    }
}
