/*
 * Pairs a GameVo with a mutable isChecked flag, the only property that can change.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.GameVo

data class HowPlayBean(
    var isChecked: Boolean,
    val data: GameVo
)
