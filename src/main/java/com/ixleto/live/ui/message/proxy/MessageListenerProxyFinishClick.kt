/*
 * Click handler that closes the chat screen by finishing the proxy's activity.
 */
package com.ixleto.live.ui.message.proxy

import android.view.View

internal class MessageListenerProxyFinishClick(private val proxy: MessageListenerProxy) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        proxy.activity.finish()
    }
}
