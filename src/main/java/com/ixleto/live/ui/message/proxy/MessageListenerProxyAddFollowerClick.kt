/*
 * Click handler that asks the proxy's view model to follow the chat partner identified by
 * proxy.targetId.
 */
package com.ixleto.live.ui.message.proxy

import android.view.View

internal class MessageListenerProxyAddFollowerClick(private val proxy: MessageListenerProxy) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        proxy.viewModel.addFollower(proxy.targetId)
    }
}
