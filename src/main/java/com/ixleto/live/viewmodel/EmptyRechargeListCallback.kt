/*
 * Stateless singleton no-argument callback; calling it has no effect.
 */
package com.ixleto.live.viewmodel

private object EmptyRechargeListCallback : Function0<Unit> {
    override fun invoke() {

    }
}
