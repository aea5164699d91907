package roominfo

import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo

/**
 * The party room state kept while the room is minimised to the floating window: seats, chat
 * messages, screenshot strategy, dynamic data and the magic lamp's waiting items, replayed when
 * the same room is opened again.
 */
class FloatingRoomInfo(
    @JvmField val roomId: String?,
    @JvmField val seatData: List<*>,
    @JvmField val messages: List<*>,
    @JvmField val screenshotStrategy: ScreenshotStrategyVo?,
    @JvmField val dynamicData: Any?,
    @JvmField val pendingGifts: Collection<*>,
) {
    /** The room's password as entered before minimising, if any. */
    @JvmField
    var roomPassword: String? = null
}
