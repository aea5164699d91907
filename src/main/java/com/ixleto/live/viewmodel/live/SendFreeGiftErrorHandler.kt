/*
 * A callback that accepts any value and does nothing with it.
 */
package com.ixleto.live.viewmodel.live

object SendFreeGiftErrorHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
