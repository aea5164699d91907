/*
 * A suspending call that asks the user service to follow the given user, wrapping the id in
 * OtherUserIdBean.
 */
package com.ixleto.live.dialog

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.OtherUserIdBean

internal suspend fun followOtherFollow(targetUserId: Long) =NetworkServices.getUserService2().follow(OtherUserIdBean(targetUserId))
