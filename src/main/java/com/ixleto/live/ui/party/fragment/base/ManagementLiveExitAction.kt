package com.ixleto.live.ui.party.fragment.base

/**
 * 直播退出过程类: () -> Unit
 * 行为: 委托给 onLiveExit()
 */
internal class ManagementLiveExitAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        // The room listener runs the exit; nothing happens without one.
        fragment.roomListener?.onExit(null)
    }
}
