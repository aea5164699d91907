/*
 * Deferred action that, when invoked, builds a welcome message from a room-entry event and its
 * captured timestamp, then publishes it through the fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage

internal class LiveSpectatorObserver_18_1_1_1(
    private val fragment: LiveSpectatorFragment,
    private val bean: LiveEnterBean,
    private val timestamp: Long,
) : () -> Unit {
    override fun invoke() {
        val message = bean.toWelcomeSendLiveMessage(timestamp)
        fragment.publicMessage(message)
    }
}
