/*
 * Lets parseState pass the stop receipt to a LiveStopReceiptHandler, then tells the host proxy to
 * finish the live.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.ui.party.activity.PartyActivityProxy
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 下播结果：成功时跳转结束页；无论结果如何都通知宿主结束。
 */
internal class LiveStopStateObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val s = state as ResultState<*>
        // finishLive runs after parseState whatever the state. It is skipped only when extraProxy
        // is null.
        s.parseState(LiveStopReceiptHandler(fragment))
        (fragment.extraProxy as PartyActivityProxy?)?.finishLive()
    }
}
