/*
 * Shows a short-lived centered popup for a gift payload, with a background picked by its message
 * level, and closes itself after three seconds. onCreate posts two LiveLuckGiftDialogTask
 * runnables and then starts the timer coroutine. dismiss() cancels that coroutine and reports
 * dismissValue to the callback before the popup closes.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.MotionEvent
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.DialogLiveLuckGiftBinding
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveLuckGiftDialog(
    context: Context,
    val giftPayload: InviteGiftPayloadBean,
    private val dismissValue: Long,
    private val mOnDismissCallback: (Long) -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * Flag handed to the task posted on csBg; the task posted on root gets 1.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var mBinding: DialogLiveLuckGiftBinding
    private var job: Job? = null

    override fun getImplLayoutId() = R.layout.dialog_live_luck_gift

    override fun onCreate() {
        mBinding = DialogLiveLuckGiftBinding.bind(popupImplView)

        mBinding.csBg.post(
            LiveLuckGiftDialogTask(this, DEFAULT_FLAG)
        )

        // The root starts at zero scale and alpha, so it is not visible at first; the task posted
        // on root runs only after this onCreate returns.
        mBinding.root.scaleX = 0f
        mBinding.root.scaleY = 0f
        mBinding.root.alpha = 0f
        mBinding.root.post(
            LiveLuckGiftDialogTask(this, 1)
        )

        // Levels other than 1, 2 and 3 keep the layout's default background.
        when (giftPayload.messageLevelType) {
            1 -> {
                mBinding.ivGiftWinningBack.setBackgroundResource(R.drawable.bg_gift_level_primary)
            }

            2 -> {
                mBinding.ivGiftWinningBack.setBackgroundResource(R.drawable.bg_gift_level_intermediate)
            }

            3 -> {
                mBinding.ivGiftWinningBack.setBackgroundResource(R.drawable.bg_gift_level_advanced)
            }
        }

        // 3秒后自动关闭
        job = CoroutineScopeManager.mainScope2.launch {
            delay(3000)
            dismiss()
        }
    }

    override fun dismiss() {
        // Cancelling stops the timer from calling dismiss again after an earlier close; the
        // callback still runs on every dismiss call.
        job?.cancel()
        job = null
        mOnDismissCallback(dismissValue)
        super.dismiss()
    }

    /**
     * 不处理touch事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
