/*
 * Wraps one non-null CrossRoomPkCancelInviteBean; equality defers to that bean's equals.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.resp.bean.CrossRoomPkCancelInviteBean

data class CrossPkCancelEvent(val bean: CrossRoomPkCancelInviteBean)
