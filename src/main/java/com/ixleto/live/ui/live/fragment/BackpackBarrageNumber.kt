package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp

/**
 * 更新背包弹幕数量
 */
class BackpackBarrageNumber(private val fragment: LiveVideoFragment) : (UserBackpackBarrageNumberResp) -> Unit {
    /**
     * The whole response is kept on the edit view.
     */
    override fun invoke(it: UserBackpackBarrageNumberResp) {
        fragment.binding.vEdit.barrageResp = it
    }
}
