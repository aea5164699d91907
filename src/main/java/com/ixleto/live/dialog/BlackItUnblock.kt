/*
 * A suspending call that asks the user service to remove the given user from the blacklist.
 */
package com.ixleto.live.dialog

import com.ixleto.live.net.NetworkServices

internal suspend fun blackItUnblock(targetUserId: Long) =
    NetworkServices.getUserService2().removeFromBlacklist(targetUserId)
