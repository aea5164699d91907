/*
 * Wraps one non-null CrossRoomPkRefuseInviteBean; equality defers to that bean's equals.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.resp.bean.CrossRoomPkRefuseInviteBean

data class CrossPkRejectedEvent(val bean: CrossRoomPkRefuseInviteBean)
