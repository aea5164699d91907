package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp

/**
 * 更新背包弹幕数量
 */
class BackpackBarrageNumber(private val fragment: LiveVideoFragment) : (UserBackpackBarrageNumberResp) -> Unit {
    /**
     * Assigning the whole response lets the edit view redraw its own count.
     */
    override fun invoke(it: UserBackpackBarrageNumberResp) {
        fragment.binding.vEdit.barrageNumber = it
    }
}
