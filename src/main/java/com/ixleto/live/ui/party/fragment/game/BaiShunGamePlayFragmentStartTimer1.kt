/*
 * Hides the chip row without freeing its space and shows the timer tips with time cut from
 * milliseconds to whole seconds, so 5500 gives 5, before the digits pass through convertDigits.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.translation.R

/** 计时器方法 */
internal suspend fun BaiShunGamePlayFragment.startTimer1(time: Long) {
    mBinding.chipLl.visibility = View.INVISIBLE
    mBinding.playTipsTv.text = StringExt.convertDigits(StringUtils.getString(
        R.string.timer_tips,
        time / 1000
    ))
}
