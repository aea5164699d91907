/*
 * Loads the countdown file into the countdown PAG view, attaches a listener built from the
 * seconds, and starts playback.
 */
package com.ixleto.live.ui.live.widget

import org.libpag.PAGFile

/**
 * 显示倒计时
 * @param countMp4File 倒计时动画文件
 * @param countdownSecond 倒计时秒数
 */
fun CrossPkView.showCountdownPag(
    countMp4File: PAGFile,
    countdownSecond: Int
) {
    roomPkBinding.pagViewCountdown.apply {
        composition = countMp4File
        setRepeatCount(1)
        addListener(PagAnimationListener(countdownSecond, 0, this@showCountdownPag))
        play()
    }
}
