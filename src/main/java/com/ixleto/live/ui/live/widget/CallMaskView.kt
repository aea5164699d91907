/*
 * Overlay mask for calls, hidden at first and then shown or hidden by mask messages. maskState
 * takes its button labels from the payload and its detail text from the message content. The open
 * button only hides the mask, while the report button forwards the tap to mOnMaskReportListener.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixleto.live.databinding.WidgetCallMaskBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.CallMaskPayloadBean
import listener.LiveCloseListener
import ui.setOnSingleClick

class CallMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val mBinding = WidgetCallMaskBinding.inflate(LayoutInflater.from(context), this, true)
    var mOnMaskReportListener: LiveCloseListener? = null

    init {
        visibility = GONE
    }


    fun maskState(sendLiveMessage: SendLiveMessage) {
        // The payload must be a CallMaskPayloadBean; any other type makes this cast throw
        // ClassCastException.
        val bean = sendLiveMessage.payload as CallMaskPayloadBean
        if (bean.open) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
        mBinding.tvOpen.text = bean.mastButton
        mBinding.tvReport.text = bean.reportButton
        mBinding.tvDetail.text = sendLiveMessage.content
        // Both click handlers are set again on every call, replacing the previous ones.
        mBinding.tvOpen.setOnSingleClick(500) {
            visibility = GONE
        }
        mBinding.tvReport.setOnSingleClick(500) {
            mOnMaskReportListener?.onReport()
        }
    }

    fun setOnMaskReportListener(l: LiveCloseListener) {
        this.mOnMaskReportListener = l
    }
}
