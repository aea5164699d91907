package roomlistener

import com.ixleto.live.ui.live.bean.LiveInitInfo

/**
 * A party room fragment as its page drives it: reset or load the room's live info, show the user
 * card or the drawer, keep the floating-window data, and keyboard / role queries.
 */
interface PartyRoomListener {
    fun resetLive()

    /** Takes the room's live info once joined; implementers that override it call super. */
    fun initLiveInfo(data: LiveInitInfo, source: String?) {
    }

    fun hide(): Boolean

    fun onShowUserInfo(userId: Long?, route: String?)

    fun saveFloatingData()

    fun initData()

    fun getEnableAt(): Boolean

    fun onKeyboardChanged(isShow: Boolean)

    fun isAnchor(): Boolean

    fun showDrawer()
}
