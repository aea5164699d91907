/*
 * Returns the screen width from ScreenUtils each time it is invoked.
 */
package com.ixleto.live.ui.party.utils

import com.blankj.utilcode.util.ScreenUtils

object BigBrotherEntersTheArenaScreenWidth : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
