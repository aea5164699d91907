/*
 * Invoking it calls the fragment's hasPendingExit and ignores any result.
 */
package com.ixleto.live.ui.party.fragment.base

/**
 * 退出确认过程类: () -> Unit
 * 行为: 委托给 hasPendingExit()
 */
internal class ManagementPendingExitAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.hasPendingExit()
    }
}
