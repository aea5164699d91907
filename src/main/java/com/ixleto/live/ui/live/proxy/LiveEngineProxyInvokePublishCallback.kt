/*
 * Publish callback: on true it starts publishing streamId, records the id on the proxy and clears
 * lastStatus. False does nothing.
 */
package com.ixleto.live.ui.live.proxy

internal class LiveEngineProxyInvokePublishCallback(
    private val proxy: LiveEngineProxy,
    private val streamId: String
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            proxy.engine.apply {
                startPublishingStream(streamId)
            }
            proxy.publishStreamId = streamId
            proxy.lastStatus = null
        }
    }
}
