/*
 * Dismisses the drawer popup if present, then opens the room invitation dialog, in that order.
 */
package com.ixleto.live.ui.party.fragment.base

/**
 * 说明：
 * - 抽屉回调。
 * - 关闭抽屉后弹出房间邀请弹窗。
 */
internal class PartyDrawerLeaveAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.mLivePartyDrawerPopup?.dismiss()
        fragment.showRoomInvitationDialog()
    }
}
