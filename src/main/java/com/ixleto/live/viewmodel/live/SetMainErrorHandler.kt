/*
 * A callback that accepts any value, including null, and does nothing.
 */
package com.ixleto.live.viewmodel.live

object SetMainErrorHandler : (Any?) -> Unit {
    override fun invoke(it: Any?) {
    }
}
