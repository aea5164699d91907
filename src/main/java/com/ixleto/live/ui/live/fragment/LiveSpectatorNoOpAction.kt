/*
 * Stateless callback that does nothing, passed where a popup demands one.
 */
package com.ixleto.live.ui.live.fragment

internal object LiveSpectatorNoOpAction : () -> Unit {
    override fun invoke() {}
}
