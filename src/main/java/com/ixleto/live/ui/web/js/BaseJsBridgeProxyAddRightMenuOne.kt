/*
 * Menu callback from the dialog bridge's three-argument addRightMenu; invoking it runs h5Function
 * with the stored params.
 */
package com.ixleto.live.ui.web.js

class BaseJsBridgeProxyAddRightMenuOne(private val proxy: BaseJsBridgeProxy, private val h5Function: String, private val params: String): Function0<Unit> {
    override fun invoke() {
        BaseJsBridgeProxy.callJs(proxy, h5Function, params)
    }
}
