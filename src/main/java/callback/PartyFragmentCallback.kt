package callback

import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.event.ChatDialogActionEvent

/**
 * The party page that holds a spectator room fragment, as the fragment calls it (roomListener):
 * closing, leaving or minimising the room, seat and swipe state, the room password, and the user
 * card / chat dialog actions.
 */
interface PartyFragmentCallback {
    fun closeRoom(message: SendLiveCloseMessage?)

    fun onExit(data: Any?)

    fun onMinimize()

    fun onSeatStateChanged(onSeat: Boolean, micOn: Boolean)

    fun onUserAction(data: Any?)

    fun requestExit(data: Any?)

    fun setAllowSwipe(allow: Boolean)

    fun submitPassword(password: String)

    fun onUserCardClick(user: DisplayUserBean)

    fun onChatDialogAction(event: ChatDialogActionEvent)

    /** The room entered (true) or left (false) game mode; only the game page reacts. */
    fun onGameModeChanged(gameMode: Boolean) {}
}
