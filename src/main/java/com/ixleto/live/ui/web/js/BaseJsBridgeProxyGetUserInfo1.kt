/*
 * Invoking this callback with any function name throws NullPointerException.
 */
package com.ixleto.live.ui.web.js

class BaseJsBridgeProxyGetUserInfo1: Function1<String, Unit> {
    override fun invoke(h5Function: String) {
        throw NullPointerException()
    }
}
