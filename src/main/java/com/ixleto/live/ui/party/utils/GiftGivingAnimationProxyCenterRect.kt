/*
 * Supplies a RectBean for the screen centre as a zero-size rect, so the midpoint formulas in
 * startGiftAnm land exactly on it. Screen size is read on each call, and Holder creates the single
 * instance on first access.
 */
package com.ixleto.live.ui.party.utils

import android.graphics.Rect
import com.blankj.utilcode.util.ScreenUtils

//屏幕中心点
internal class GiftGivingAnimationProxyCenterRect : () -> RectBean {
    object Holder {
        val instance = GiftGivingAnimationProxyCenterRect()
    }

    companion object {
        val instance get() = Holder.instance
    }

    override fun invoke(): RectBean {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        return RectBean(0, 0,
            Rect(width / 2, height / 2, width / 2, height / 2))
    }

}
