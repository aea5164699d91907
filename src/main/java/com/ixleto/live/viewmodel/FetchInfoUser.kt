/*
 * Suspending fetch of another user's info; a fixed 505 is passed as the third argument.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchInfoUser(userId: Long, otherUserId: Long) = NetworkServices.getUserService2()
    .getOtherUserInfo(userId, otherUserId, 505)
