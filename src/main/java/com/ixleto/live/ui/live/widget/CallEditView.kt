/*
 * Call-screen variant of the live input bar. Its send button turns the typed text into a
 * CallPublicScreenMessage addressed to the other party of callVo, then hands it to the listener
 * set through setOnSendPublicMessageListener. Barrage is turned off, and mention removal needs no
 * follow-up.
 */
package com.ixleto.live.ui.live.widget

import account.AccountSession
import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.KeyboardUtils
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.im.sfs.bean.live.CallPublicScreenMessage
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.translation.R.string
import app.live.listener.GiftListener
import toast.ToastUtils
import ui.setOnSingleClick

class CallEditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : AbstractLiveEditView(context, attributeSet) {

    var callVo: CallVo? = null
    private var sendListener: GiftListener? = null

    init {
        mBinding.tvSend.setOnSingleClick(500) {
            val message = mBinding.etEdit.text?.toString()
            // Empty text does nothing. Whitespace-only text shows a noncompliance toast and keeps
            // the field as it is.
            if (!message.isNullOrEmpty()) {
                val isNoncompliant = message.isBlank()
                if (isNoncompliant) {
                    ToastUtils.showToast(context.getString(string.content_noncompliance))
                    return@setOnSingleClick
                }
                val vo = callVo
                // The other party of the call receives the message
                val callUserId = if (vo != null) {
                    if (vo.senderId == AccountSession.getUserId()) {
                        vo.answerId
                    } else {
                        vo.senderId
                    }
                } else {
                    null
                }
                val callId = vo?.id
                // Without callVo or its id, nothing is sent and the text stays in the field.
                if (callUserId != null && callId != null) {
                    try {
                        val send = CallPublicScreenMessage(
                            recipient = callUserId, content = message, callId = callId
                        )
                        sendListener?.onPublicScreenMessage(send)
                        mBinding.etEdit.setText("")
                        KeyboardUtils.hideSoftInput(ViewUtils2.requireWindow(context))
                    } catch (e: Throwable) {
                        ToastUtils.showToast(e.message)
                    }
                }
            }
        }
    }

    override fun onEditCleared() {

    }

    /**
     * Returning false hides the barrage toggle and skips the barrage-count request on attach.
     */
    override fun isBarrageEnabled(): Boolean {
        return false
    }

    fun setOnSendPublicMessageListener(l: GiftListener) {
        this.sendListener = l
    }
}
