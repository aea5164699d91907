package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.translation.R

/**
 * 倒计时每次更新：隐藏筹码区域并显示剩余秒数
 */
internal fun GamePlayFragment.`startTimer1`(remaining: Long) {
    // INVISIBLE, so the chip area keeps its space while hidden.
    mBinding.chipLl.setVisibility(View.INVISIBLE)
    // remaining is in milliseconds and integer division floors it; for example, 4999 shows as 4.
    mBinding.playTipsTv.setText(StringExt.convertDigits(StringUtils.getString(R.string.timer_tips, remaining / 1000)))
}
