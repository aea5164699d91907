/*
 * Invoking it shows the fragment's room invitation dialog, and it keeps no state of its own.
 */
package com.ixleto.live.ui.party.fragment.base

/**
 * 邀请操作过程类: () -> Unit
 * 行为: 显示房间邀请弹窗
 */
internal class ManagementInvitationAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.showRoomInvitationDialog()
    }
}
