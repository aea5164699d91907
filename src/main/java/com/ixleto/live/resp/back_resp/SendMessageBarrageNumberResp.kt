/*
 * Wraps a nullable barrage-number object, so callers must handle the case where it is absent.
 */
package com.ixleto.live.resp.back_resp

data class SendMessageBarrageNumberResp(
    val barrageNumber: UserBackpackBarrageNumberResp?
)
