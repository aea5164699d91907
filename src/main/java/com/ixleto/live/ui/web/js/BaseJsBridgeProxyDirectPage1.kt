/*
 * Callback, passed with routes to UserSession.handleRoute, that finishes the held proxy.
 */
package com.ixleto.live.ui.web.js

class BaseJsBridgeProxyDirectPage1(private val proxy: BaseJsBridgeProxy): Function0<Unit> {
    override fun invoke() {
        proxy.finish()
    }
}
