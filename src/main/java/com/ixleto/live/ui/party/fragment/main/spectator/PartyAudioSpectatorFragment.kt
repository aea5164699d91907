/*
 * Runs the audio spectator screen of a party room. It hands the shared spectator base class its
 * layout views and fixed numbers. It then handles room-variable updates: a "theme" update that
 * differs from the theme shown on the seat view reposts the room info, restarts the seat streams,
 * applies the configured room theme and rebinds the gift-animation anchors to the seat positions.
 */
package com.ixleto.live.ui.party.fragment.main.spectator

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import org.libpag.PAGImageView
import sfs2x.client.entities.variables.RoomVariable
import ui.ViewUtils

/**
 * 多人连麦 - 房间(观众)
 */
internal class PartyAudioSpectatorFragment :
    BasePartySpectatorFragment<PartySpectatorModel, FragmentPartySpectatorBinding>() {

    /**
     * The base class reads seatType as liveSource and messageLimit as liveType, so the values
     * reach it under those property names.
     */
    private val seatType = 2
    private val messageLimit = 4

    override val partyType: Int
        get() = 0
    override val contentLayout: ConstraintLayout
        get() = mBinding.sourceCl
    override val liveType: Int
        get() = messageLimit
    override val messageView: BaseMessageView
        get() = mBinding.vMessage
    override val randomSelectView: PAGImageView
        get() = mBinding.pagSelect
    override val liveSource: Int
        get() = seatType
    override val seatView: PartySeatCallback
        get() = mBinding.partySeat


    /**
     * 房间配置更改
     */
    override fun onRoomVariableUpdated(variable: RoomVariable) {
        // The base handling runs first for every variable, before this theme-only branch.
        super.onRoomVariableUpdated(variable)
        if (variable.name == "theme") {
            // With no room info there is nothing to compare or restart, so the update is dropped.
            val liveRoomInfo = liveRoomInfo ?: return
            val mTheme = mBinding.partySeat.mTheme
            // If the seat view already shows this theme (for example both are 3), the method
            // returns before any stream is restarted.
            if (mTheme == liveRoomInfo.theme) {
                return
            }
            /* 更新房间主题 */
            partyViewModel.postRoomInfo(liveRoomInfo)
            mBinding.partySeat.startStream(liveRoomInfo, liveRoomInfo.userId, null)

            mBinding.partySeat.setTheme(
                ConfigManager.getRoomTheme(this.liveRoomInfo?.roomTheme?.toString()))
            /* 礼物动画底部位置 */
            mGiftGivingAnimationProxy.bindSeatViews(
                mPartyBinding.gifta,
                -ViewUtils.dpToPx(20),
                *mBinding.partySeat.seatViewPoint.toTypedArray()
            )
        }
    }
}
