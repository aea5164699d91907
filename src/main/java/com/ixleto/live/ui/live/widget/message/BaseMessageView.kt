/*
 * Defines the contract for a live chat message panel as an abstract LinearLayout. Subclasses
 * provide the ways to add, show and clear messages and tips, show room info, refresh the list and
 * register click or action listeners. The base class itself keeps only the display mode, which
 * starts at SHOW_MSG_TYPE_EXCLUDE_GIFT.
 */
package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView
import app.live.listener.OnFingerGuessListener
import app.live.listener.OnMessageViewLongClickListener
import app.live.listener.OnRedBagTipsListener
import listener.OnReportListener
import app.live.listener.OnRollDiceListener
import app.live.listener.OnSendFollowerListener
import app.live.listener.OnSendGiftListener
import listener.OnSendUpSeatListener
import app.live.listener.OnUserProfileClickListener
import app.live.listener.OnWelcomeClickListener

abstract class BaseMessageView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Any caller can write this mode, while currentShowMsgType gives a read-only view of the same
     * value.
     */
    var mShowMsgType = SHOW_MSG_TYPE_EXCLUDE_GIFT

    val currentShowMsgType: Int
        get() = mShowMsgType

    abstract fun addMessage(message: SendLiveMessage)
    abstract fun showMessage(message: SendLiveMessage?)
    abstract fun addTipMessage(message: String)
    abstract fun clearMessages()
    /**
     * Subclasses expose the messages they currently hold, so callers can read them without adding
     * or clearing any.
     */
    abstract val allMessageList: List<SendLiveMessage>
    abstract fun showRoomInfo(type: Int, roomInfo: LiveRoomInfo?)
    abstract val randomSelectWidget: RandomSelectWidgetView
    abstract fun refreshList()
    abstract fun setOnSendGiftListener(listener: OnSendGiftListener)
    abstract fun setOnRedBagTipsListener(listener: OnRedBagTipsListener)
    abstract fun setOnSendUpSeatListener(listener: OnSendUpSeatListener)
    abstract fun setOnSendFollowerListener(listener: OnSendFollowerListener)
    abstract fun setOnWelcomeClickListener(listener: OnWelcomeClickListener)
    abstract fun setOnMessageViewLongClickListener(listener: OnMessageViewLongClickListener)
    abstract fun setOnFingerGuessListener(listener: OnFingerGuessListener)
    abstract fun setOnRollDiceListener(listener: OnRollDiceListener)
    abstract fun setLuckyNumAddOneListener(listener: View.OnClickListener)
    abstract fun setOnUserProfileClickListener(listener: OnUserProfileClickListener)
    abstract fun setOnReportListener(listener: OnReportListener)

    companion object {
        // The default value for mShowMsgType in every subclass.
        const val SHOW_MSG_TYPE_EXCLUDE_GIFT: Int = 1
    }
}
