/*
 * Passes a face state change to the proxy's listener when one is set.
 */
package com.ixleto.live.ui.live.proxy

internal fun notifyFaceStateChange(proxy: LiveEngineProxy, state: Boolean) {
    proxy.faceStateListener?.onFaceStateChange(state)
}
