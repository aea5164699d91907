/*
 * Holds one shared ClickMovementMethod, created lazily on first access.
 */
package com.ixleto.live.utils.route

class ClickMovementMethod {

    companion object {
        val instance: ClickMovementMethod by lazy { ClickMovementMethod() }
    }
}
