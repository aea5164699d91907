/*
 * A LiveInitInfo callback whose invocation ends in an exception rather than any result.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.live.bean.LiveInitInfo

internal class ClickFloatGiftCallback : (LiveInitInfo) -> Unit {
    override fun invoke(info: LiveInitInfo) {
        // 该回调始终抛出 NullPointerException
        throw NullPointerException()
    }
}
