/*
 * Wraps one non-null CrossRoomPkInviteBean; copy() can swap the bean while keeping the type.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.resp.bean.CrossRoomPkInviteBean

data class CrossPkInviteEvent(val bean: CrossRoomPkInviteBean)
