/*
 * Shows a millisecond timer value as hours, minutes and seconds in the trial time label, then
 * makes the trial row visible.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.common.ext.StringExt
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

internal class InitObserver10(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val timer = p1 as Long
        // abs makes a negative value display like its positive. For example, 3,725,000 ms is 3725
        // s, which shows as 01:02:05.
        val videoTrialTime = String.format(
            "%02d:%02d:%02d",
            abs(timer) / 1000 / 3600,
            abs(timer) / 1000 / 60 % 60,
            abs(timer) / 1000 % 60
        )
        fragment.mBinding.trialTime.text = StringExt.convertDigits(videoTrialTime)
        fragment.mBinding.llTrial.visibility = View.VISIBLE
    }
}
