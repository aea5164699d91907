/*
 * Callback that calls setResume(true) on the proxy's edit view.
 */
package com.ixleto.live.ui.message.proxy

internal class MessageListenerProxyGiftDialogResume(val proxy: MessageListenerProxy) :
    () -> Unit {
    override fun invoke() {
        proxy.binding.editView.setResume(true)
    }
}
