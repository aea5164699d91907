/*
 * A suspending call that asks the user service to unfollow the given user id.
 */
package com.ixleto.live.dialog

import com.ixleto.live.net.NetworkServices

internal suspend fun followOtherUnfollow(targetUserId: Long) =NetworkServices.getUserService2().unfollow(targetUserId)
