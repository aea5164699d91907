/*
 * Writes a new room name straight into the header's room-name text view.
 */
package com.ixleto.live.ui.party.fragment.base

/** 房间信息：更新头部展示的房间名。 */
class RoomNameUpdater(private val fragment: BasePartyAnchorFragment<*, *>) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.mPartyBinding.vHeader.mBinding.tvRoomName.text = name
    }
}
