package com.ixleto.live.ui.party.fragment.base

/**
 * 键盘监听器过程类: (Boolean) -> Unit
 * 行为: 委托给 editView 的键盘监听处理
 */
internal class ManagementKeyboardListener(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // If editView is null, the keyboard state change is dropped.
        fragment.editView?.setKeyboardListerState(it)
    }
}
