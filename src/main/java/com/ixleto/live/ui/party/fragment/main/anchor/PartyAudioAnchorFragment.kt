/*
 * Builds the audio chat room anchor screen on BasePartyAnchorFragment. It gives the base class
 * fixed room mode, party type and live type values, and passes it the binding's seat, message and
 * PAG views. When a room variable named theme brings a theme that differs from the one the seat
 * widget shows, it republishes the room info and restarts the seat stream. It then applies the
 * configured room theme and rebinds the seat points to the gift area. initView binds those points
 * once at startup.
 */
package com.ixleto.live.ui.party.fragment.main.anchor

import android.os.Bundle
import com.ixleto.live.databinding.FragmentPartyAnchorBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import org.libpag.PAGImageView
import sfs2x.client.entities.variables.RoomVariable
import ui.ViewUtils

/**
 * 语音聊天室主播模式
 */
class PartyAudioAnchorFragment : BasePartyAnchorFragment<PartyAnchorModel, FragmentPartyAnchorBinding>() {

    private val mode = 1

    /**
     * liveType returns this value, so it reports 4.
     */
    private val seatCount = 4

    /**
     * roomMode reads the private constant mode, so it reports 1.
     */
    override val roomMode: Int get() = mode

    override val partyType: Int get() = 0

    /** The room's live type (4 audio, 6 video, 5 game): the stop receipt and the online list take it. */
    override val liveType: Int get() = seatCount

    override val seatView: PartySeatCallback get() = binding.partySeat

    override val messageView: BaseMessageView get() = binding.vMessage

    override val pagView: PAGImageView get() = binding.pagSelect

    override fun onRoomVariableUpdated(roomInfo: LiveRoomInfo, variable: RoomVariable) {
        when (variable.name) {
            "theme" -> {
                val tag = binding.partySeat.mTheme
                val theme = roomInfo.theme
                // If the variable repeats the theme already shown, nothing is reposted or
                // restarted.
                if (tag != theme) {
                    partyViewModel.postRoomInfo(roomInfo)
                    binding.partySeat.startStream(roomInfo, roomInfo.userId, null)
                    // 房间主题从预配置中取
                    val config = ConfigManager.preConfig
                    // The theme is looked up from mLiveInfo.roomTheme, not from the incoming
                    // roomInfo.
                    val roomTheme = ConfigManager.getRoomTheme(mLiveInfo.roomTheme.toString())
                    // The rebinding runs after setTheme so the gift area uses the seat points as
                    // they are under the new theme.
                    seatView.setTheme(roomTheme)
                    // The gift area is bound with a -20dp offset, the same as in initView.
                    giftGivingProxy.bindSeatViews(
                        mPartyBinding.gifta,
                        -ViewUtils.dpToPx(20),
                        *seatView.seatViewPoint.toTypedArray()
                    )
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs before the seat points are read and bound.
        super.initView(savedInstanceState)

        val seatView = binding.partySeat
        val seatOwnerPointArray = seatView.seatViewPoint
        // 将座位坐标绑定到礼物区域
        giftGivingProxy.bindSeatViews(
            mPartyBinding.gifta, -ViewUtils.dpToPx(20),
            *seatOwnerPointArray.toTypedArray()
        )
    }
}
