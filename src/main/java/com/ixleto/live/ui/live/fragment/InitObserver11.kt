/*
 * Updates the trial countdown from a millisecond value. The value -1 hides the trial row, restores
 * the timer icon and starts the live timer from the room's start time. Any other value is shown
 * after the trial label.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda

internal class InitObserver11(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val timer = p1 as Long
        // -1 ends the trial countdown and switches back to the live timer
        if (timer == -1L) {
            fragment.mBinding.llTrial.visibility = View.GONE
            fragment.mBinding.timerImg.setImageResource(com.ixleto.live.R.drawable.ic_timer)
            fragment.mViewModel.startTimerDown(fragment.mLiveInfo.startTime)
        } else {
            val videoTrialTime =
                TimeUtils.millis2String(timer, "mm:ss")
            fragment.mBinding.trialTime.text =
                StringUtils.getString(R.string.trail_time) + " " + StringExt.convertDigits(
                    videoTrialTime
                )
            fragment.mBinding.llTrial.visibility = View.VISIBLE
        }
    }
}
