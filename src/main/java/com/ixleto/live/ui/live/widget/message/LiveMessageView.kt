/*
 * A vertical message panel that inflates its own layout and forwards to the inner chat list in
 * binding.baseMessage. The allChat control's two callbacks switch that list between type 2 (chat)
 * and type 1 (all). Notices do not enter the list; they open a dialog or a toast depending on
 * their type.
 */
package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.WidgetLiveMessageBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.translation.R
import app.live.listener.CallClickListener
import toast.ToastUtils

class LiveMessageView(context: Context, attributeSet: AttributeSet) : LinearLayout(context,  attributeSet) {

    companion object {
        const val NONE = 0
    }

    private val binding = WidgetLiveMessageBinding.inflate(LayoutInflater.from(context), this)


    init {
        orientation = LinearLayout.VERTICAL

        binding.baseMessage.setOnItemChildClickListener(ItemChildClickListener(binding, 19))
        // The chat callback selects type 2 and the all callback selects type 1, matching the two
        // branches of the list's switchPublicType.
        binding.allChat.setOnChatClientListener {
            binding.baseMessage.switchPublicType(2)
        }
        binding.allChat.setOnAllClientListener {
            binding.baseMessage.switchPublicType(1)
        }
    }

    fun addNoticeMessage(message: SendLiveMessage?) {
        // Resets the list to a copy of message with the room_clear_tips2 text as its content; a
        // null message leaves the list empty.
        val msg = message?.copy(content = StringUtils.getString(R.string.room_clear_tips2))
        binding.baseMessage.resetMessages(msg)
    }

    /**
     * A live notice opens the notice dialog, as the rooms' notice observers do.
     */
    fun addNotice(notice: SendLiveNoticeMessage) {
        GlobalDialogManager.showLiveNotice(context, notice)
    }

    /**
     * An important notice is shown as a toast of its content, as the spectator page does.
     */
    fun addNotice(notice: SendLiveCommandMessage) {
        ToastUtils.showText(notice.content)
    }

    fun bindRoom(page: Int, info: LiveRoomInfo?) {
        // Gives the list this view's tree lifecycle owner and the room page and info it uses; the
        // owner can be null if none is found above this view.
        binding.baseMessage.setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
        binding.baseMessage.mLivePage = page
        binding.baseMessage.mLiveInfo = info
    }

    /**
     * Both getters return the live binding and list rather than copies, so callers act directly on
     * this panel's views.
     */
    val mBinding: WidgetLiveMessageBinding
        get() = binding

    val messageView: LiveChatView
        get() = binding.baseMessage

    fun setOnCallClickListener(clickListener: CallClickListener) {
        binding.baseMessage.setOnCallClickListener(clickListener)
    }

}
