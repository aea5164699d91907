/*
 * Invoking it always throws NullPointerException and never returns.
 */
package com.ixleto.live.ui.party.fragment.base

internal class UnLockSeatPopupAction : Function0<Unit?> {
    override fun invoke(): Unit? {
        throw NullPointerException()
    }
}
