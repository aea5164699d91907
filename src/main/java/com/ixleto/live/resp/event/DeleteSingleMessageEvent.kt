/*
 * Wraps one non-null SessionEntity; equality delegates to SessionEntity's own equals.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.im.db.entity.SessionEntity

data class DeleteSingleMessageEvent(
    val sessionEntity: SessionEntity
)
