/*
 * Stateless singleton callback whose invoke does nothing, so one instance can serve every caller.
 */
package com.ixleto.live.ui.live.fragment

object LiveSpectatorBackPressedNoop : () -> Unit {
    override fun invoke() {
    }
}
