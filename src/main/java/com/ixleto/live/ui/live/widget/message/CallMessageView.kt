package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import account.UserSession
import com.ixleto.live.databinding.WidgetCallMessageBinding
import com.ixleto.live.resp.back_resp.CallVo

/**
 * Wraps a chat list for a call screen and keeps the call it belongs to in callVo.
 */
class CallMessageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val mBinding = WidgetCallMessageBinding.inflate(LayoutInflater.from(context), this)
    val messageView: BaseLiveChatView
        get() = mBinding.baseMessage
    private var callVo: CallVo? = null

    fun setCallVo(call: CallVo?) {
        callVo = call
    }

    init {
        // Item-child clicks are handled with the current callVo: gifts and follows from the chat
        // go to the other party of the call, for this call id, as call gifts (source 2).
        mBinding.baseMessage.setOnItemChildClickListener { _, view, position ->
            val call = callVo
            val peerId = call?.let { if (it.senderId == UserSession.getUserId2()) it.answerId else it.senderId }
            mBinding.baseMessage.onChildClick(view.id, position, peerId, call?.id, 2)
        }
    }
}
