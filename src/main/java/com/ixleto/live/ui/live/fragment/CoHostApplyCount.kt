/*
 * Forwards the co-host application count to the footer, converting it to an Int for
 * setCoHostMessageCount.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.LiveCohostApplyCountResp

/**
 * 观察连麦申请数量状态
 */
class CoHostApplyCount(private val fragment: LiveVideoFragment) : (LiveCohostApplyCountResp) -> Unit {
    override fun invoke(it: LiveCohostApplyCountResp) {
        fragment.binding.vFooter.setCoHostMessageCount(it.count.toInt())
    }
}
