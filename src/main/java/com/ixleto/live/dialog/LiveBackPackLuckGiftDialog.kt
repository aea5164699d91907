/*
 * Shows a centered gift popup that pops in with an overshoot animation, paints a radial purple
 * gradient behind its content, and closes itself after 3 seconds. The timer job is kept in luckJob
 * so dismiss can cancel it, and every dismiss reports userId through the callback before the popup
 * closes.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import androidx.core.graphics.toColorInt
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.DialogLiveLuckBackpackGiftBinding
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class LiveBackPackLuckGiftDialog constructor(
    context: Context, private val gift: InviteGiftPayloadBean,
    private val userId: Long,
    private val mOnDismissCallback: (Long) -> Unit
) : CenterPopupView(context) {


    /**
     * Returning false leaves touches that reach this view unconsumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun dismiss() {
        // Cancelling the timer first keeps it from firing after a manual close.
        luckJob?.cancel()
        luckJob = null
        mOnDismissCallback.invoke(userId)
        super.dismiss()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_live_luck_backpack_gift

    private lateinit var binding: DialogLiveLuckBackpackGiftBinding
    private var luckJob: Job? = null
    override fun onCreate() {
        binding = DialogLiveLuckBackpackGiftBinding.bind(this.popupImplView)
        // Posted so the height is measured first; the radius is twice that height, so a 300 px
        // tall view gets a 600 px radius.
        binding.csBg.post {
            binding.csBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                colors = intArrayOf("#FF731FFF".toColorInt(), Color.TRANSPARENT)
                gradientType = GradientDrawable.RADIAL_GRADIENT
                gradientRadius = binding.csBg.height.times(2f)
            }
        }
        // Starts invisible at scale 0, then grows to full size over 450 ms; tension 2.8 makes it
        // overshoot past 1 before settling.
        binding.root.apply {
            scaleX = 0f
            scaleY = 0f
            alpha = 0f
        }.post {
            binding.root
                .animate()
                .setInterpolator(OvershootInterpolator(2.8f))
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(450)
                .start()
        }
        // Auto-closes after 3000 ms through the same dismiss path as a manual close, so the
        // callback still runs.
        luckJob = CoroutineScopeManager.mainScope2.launch {
            delay(3000)
            dismiss()
        }
    }
}
