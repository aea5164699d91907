/*
 * Pairs one GameVo with a dot flag that defaults to hidden.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.GameVo

data class MeGameBean(
    val gameVo: GameVo,
    val showDot: Boolean = false
)
