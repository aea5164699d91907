/*
 * Implements a String callback that updates the header's room name.
 */
package com.ixleto.live.ui.party.fragment.game

/** 房间信息弹窗修改房名后触发：更新顶部 Header 的房名。 */
internal class PartyGameAnchorRoomNameHandler(
    private val fragment: PartyGameAnchorFragment
) : (String) -> Unit {

    /**
     * The new name is passed through without checks.
     */
    override fun invoke(p1: String) {
        fragment.mPartyBinding.vHeader.settRoomName(p1)
    }
}
