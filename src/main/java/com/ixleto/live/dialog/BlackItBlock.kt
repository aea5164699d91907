/*
 * A suspending call that asks the user service to add the given user id to the blacklist.
 */
package com.ixleto.live.dialog

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.OtherUserIdBean

internal suspend fun blackItBlock(targetUserId: Long) =
    NetworkServices.getUserService2().addToBlacklist(OtherUserIdBean(targetUserId))
