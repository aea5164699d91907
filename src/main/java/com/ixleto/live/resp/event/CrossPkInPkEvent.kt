/*
 * Wraps one non-null CrossRoomInPkBean as a single immutable value.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.resp.bean.CrossRoomInPkBean

data class CrossPkInPkEvent(val bean: CrossRoomInPkBean)
