/*
 * Act center entries split into ended, notStart and processing lists.
 */
package com.ixleto.live.resp.back_resp

data class ActCenterResp(
    val ended: List<ActCenterBaseVo>,
    val notStart: List<ActCenterBaseVo>,
    val processing: List<ActCenterBaseVo>
)
