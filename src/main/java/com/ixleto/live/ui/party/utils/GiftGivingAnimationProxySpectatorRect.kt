/*
 * Supplies a RectBean for a point 60dp above the bottom edge at the screen's horizontal centre.
 * The zero-size rect makes startGiftAnm's midpoint formulas return that point, and the screen size
 * is read on each call.
 */
package com.ixleto.live.ui.party.utils

import android.graphics.Rect
import com.blankj.utilcode.util.ScreenUtils
import ui.ViewUtils

//屏幕底部居中，距底部60dp
internal class GiftGivingAnimationProxySpectatorRect : () -> RectBean {
    object Holder {
        val instance = GiftGivingAnimationProxySpectatorRect()
    }

    companion object {
        val instance get() = Holder.instance
    }

    override fun invoke(): RectBean {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // Left and right are equal and so are top and bottom, so the rect is empty and only its
        // position matters.
        return RectBean(0, 0,
            Rect(width / 2, height - ViewUtils.dpToPx(60), width / 2, height - ViewUtils.dpToPx(60)))
    }

}
