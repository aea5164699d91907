/*
 * Builds the video chat room anchor screen on BasePartyAnchorFragment, with mode 4, party type 2,
 * live type 6 and no PAG view. An app status listener is registered in initView and removed in
 * onDestroy. The main-thread BackgroundEvent handler asks to enter the room again. initView also
 * starts screenshot capture when LiveRoomUtils returns a strategy for this mode, and binds the
 * seat points to the gift area with no offset. It then ties the seat video to this fragment's
 * lifecycle. Theme updates work as in the audio variant, and going up a seat first goes through
 * the video permission helper.
 */
package com.ixleto.live.ui.party.fragment.main.anchor

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.ixleto.live.databinding.FragmentPartyVideoAnchorBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.event.BackgroundEvent
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGImageView
import sfs2x.client.entities.variables.RoomVariable
import ui.ViewUtils

/**
 * 视频聊天室主播模式
 */
class PartyVideoAnchorFragment : BasePartyAnchorFragment<PartyAnchorModel, FragmentPartyVideoAnchorBinding>() {

    private val mode = 4

    private val seatCount = 6

    private val type = 2

    /** App 前后台监听器 */
    private val appStatusListener = AnchorAppStatusListener(this)

    override val roomMode: Int get() = mode

    override val partyType: Int get() = type

    /** The room's live type (4 audio, 6 video, 5 game): the stop receipt and the online list take it. */
    override val liveType: Int get() = seatCount

    override val seatView: PartySeatCallback get() = binding.partySeat

    override val messageView: BaseMessageView get() = binding.vMessage

    /**
     * This layout exposes no PAG view, unlike the audio variant.
     */
    override val pagView: PAGImageView? get() = null

    companion object {}

    override fun onRoomVariableUpdated(roomInfo: LiveRoomInfo, variable: RoomVariable) {
        when (variable.name) {
            "theme" -> {
                val tag = binding.partySeat.mTheme
                val theme = roomInfo.theme
                // A theme variable that repeats the current seat theme causes no repost, stream
                // restart or rebinding.
                if (tag != theme) {
                    partyViewModel.postRoomInfo(roomInfo)
                    binding.partySeat.startStream(roomInfo, roomInfo.userId, null)
                    // 房间主题从预配置中取
                    val config = ConfigManager.preConfig
                    // The theme is looked up from mLiveInfo.roomTheme, not from the incoming
                    // roomInfo.
                    val roomTheme = ConfigManager.getRoomTheme(mLiveInfo.roomTheme.toString())
                    seatView.setTheme(roomTheme)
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
     * liveSiteUp is sent only from the callback given to requestVideoPermission, so when it runs
     * depends on that helper. The position and type are passed through unchanged, with false as
     * the second argument.
     */
    override fun upSeat(position: Int?, type: Int?) {
        // 请求视频权限后执行上麦
        LiveStartHelper.requestVideoPermission(requireContext()) {
            viewModel.liveSiteUp(mLiveInfo.userId, false, position, type)
        }
    }


    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The listener is registered before super.initView and unregistered in onDestroy. These
        // two calls must stay paired, or the listener stays registered after the fragment is
        // destroyed.
        AppUtils.registerAppStatusChangedListener(appStatusListener)

        super.initView(savedInstanceState)

        // 截图策略
        LiveRoomUtils.filterScreenshotStrategy(mode, screenshotStrategy)?.also {
            // The launch happens only when the filter returns a non-null strategy. That strategy
            // is sent together with the live id and start time.
            viewModel.launchScreenshot(
                4,
                mLiveInfo.liveId, mLiveInfo.startTime, it)
        }

        // 将座位坐标绑定到礼物区域
        val seatViewPoint = binding.partySeat.seatViewPoint
        // This startup binding uses offset 0, while the theme-update path binds with -20dp.
        giftGivingProxy.bindSeatViews(
            mPartyBinding.gifta, 0,
            *seatViewPoint.toTypedArray()
        )

        // 根据座位视图状态绑定生命周期
        val partySeat = binding.partySeat
        // If a theme is already set (mTheme is not -1), the video seat view observes this
        // fragment's lifecycle directly. Otherwise the fragment is stored as the seat widget's
        // lifecycleOwner.
        if (partySeat.mTheme != -1) {
            partySeat.videoSeatView?.observeStreamLifecycle(this)
        } else partySeat.lifecycleOwner = this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackGroundEvent(event: BackgroundEvent) {
        // Each BackgroundEvent triggers a fresh room entry request on the main thread.
        requestRoomEntry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed after super.onDestroy, so it stays registered until the base
        // teardown has finished.
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }
}
