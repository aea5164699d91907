/*
 * Stores each user info response, null included, as proxy.otherInfo, which the more-menu handler
 * reads.
 */
package com.ixleto.live.ui.message.proxy

import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class MessageListenerProxyOtherInfoCallback(val proxy: MessageListenerProxy) :
    (InfoOtherResp?) -> Unit {
    override fun invoke(it: InfoOtherResp?) {
        proxy.otherInfo = it
    }

}
