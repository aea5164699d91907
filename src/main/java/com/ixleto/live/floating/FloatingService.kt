package com.ixleto.live.floating

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.App
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.utils.LiveRoomUtils
import roominfo.FloatingRoomInfo

/**
 * 悬浮窗服务：持有被最小化的语音房（流、房间信息与状态），直到回到房间或房间销毁
 * (the party screens build it when they minimise a room and hand it to FloatingWindowManager.show)
 * @param liveType 房间的直播类型
 * @param isAnchor 是否是房主最小化的
 * @param roomInfo 被最小化的房间
 * @param streamProxy 从座位视图上取下的流
 * @param roomState 座位、消息等房间状态，回到房间时恢复
 */
class FloatingService(
    val liveType: Int,
    val isAnchor: Boolean,
    val roomInfo: LiveRoomInfo?,
    val streamProxy: BasePartyStreamProxy,
    val roomState: FloatingRoomInfo,
) {

    /** 进入其他房间时使用的 ViewModel */
    val spectatorModel = BaseViewModel()

    /** 房间类型为 6 时持有的悬浮窗视图，用于刷新 */
    var floatingView: FloatingView? = null

    /** 房间的钻石数，没有时为 null */
    fun getDiamond(): String? = roomInfo?.showCoins?.toString()

    /**
     * 刷新悬浮窗；参数为 null 时使用房间自己的数据
     */
    fun updateFloatingView(diamond: String?, cover: String?) {
        val info = roomInfo ?: return
        floatingView?.updateRoomState(info, diamond ?: getDiamond(), cover ?: info.roomCover)
    }

    /**
     * 回到房间：把流和房间状态交还给房间页面，移除悬浮窗后重新打开房间
     */
    fun backToRoom() {
        FloatingWindowManager.seatProxy = streamProxy
        FloatingWindowManager.pendingGift = roomState
        FloatingWindowManager.removeFloating()
        val info = roomInfo ?: return
        val context = ActivityUtils.getTopActivity() ?: App.appContext
        LiveRoomUtils.jumpRealLive(context, info, null, null)
    }

    /**
     * 房间已销毁：只处理本房间（roomId 为 null 时视为本房间），释放流并关闭悬浮窗
     * @param time 房间的时长（未使用）
     */
    fun onDestroyed(time: Int?, roomId: String?) {
        if (roomId != null && roomId != roomInfo?.roomId) {
            return
        }
        streamProxy.destroy()
        FloatingWindowManager.removeFloating()
    }
}
