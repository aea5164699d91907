package com.ixleto.live.ui.party.fragment.base

/**
 * 直播退出过程类: () -> Unit
 * 行为: 委托给 onLiveExit()
 */
internal class ManagementLiveExitAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        // This is a direct pass-through to the fragment's exit handling.
        fragment.onLiveExit()
    }
}
