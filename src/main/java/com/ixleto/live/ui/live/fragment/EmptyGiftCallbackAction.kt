/*
 * Shared stateless gift callback whose invoke does nothing at all.
 */
package com.ixleto.live.ui.live.fragment

internal object EmptyGiftCallbackAction : () -> Unit {
    override fun invoke() {}
}
