/*
 * Passes the context, message type and params to each router listener, in order.
 */
package com.ixleto.live.im.manager

import android.content.Context

internal fun notifyRouterListeners(context: Context, messageType: String, params: MutableMap<String,Any?>) {
    val listeners = RouterControlHub.routerControlDispatcher.getValues()
    for (listener in listeners) {
        listener.onRouterMessage(context,messageType,params)
    }
}
