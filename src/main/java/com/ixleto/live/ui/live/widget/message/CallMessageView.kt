package com.ixleto.live.ui.live.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2
import com.ixleto.live.databinding.WidgetCallMessageBinding
import com.ixleto.live.resp.back_resp.CallVo

/**
 * Wraps a chat list for a call screen and keeps the call it belongs to in callVo.
 */
class CallMessageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val mBinding = WidgetCallMessageBinding.inflate(LayoutInflater.from(context), this)
    val messageView: BaseLiveChatView
        get() = mBinding.baseMessage
    var callVo: CallVo? = null

    init {
        // Item-child clicks go to a handler given this view and its binding, so it can read
        // callVo.
        mBinding.baseMessage.setOnItemChildClickListener(e_2(9, mBinding, this))
    }
}
