package com.ixleto.live.widget

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.ViewGroup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.widget.BubbleLayout
import com.ixleto.live.popup.ViewUpdateRunnable
import kotlin.math.max
import theme.ThemeColors
import ui.dpToPx
import util.isRtl
import util.screenHeight
import util.screenWidth

/**
 * Attach popup whose bubble opens above or below its anchor, shrinking to fit the space left on
 * screen.
 */
open class BubbleVerticalAttachPopupView(context: Context) :
    BubbleAttachPopupView(context) {

    var overflow: Int = dpToPx(context, 10f)

    var mtranslationX = 0f

    var mtranslationY = 0f

    override fun j() {
        v.setLook(BubbleLayout.Look.TOP)
        super.j()
        // A zero value falls back to a 2dp gap.
        t = a.v
        if (t == 0) {
            t = dpToPx(context, 2f)
        }
        u = 0
    }

    override fun u() {
        if (a == null) return
        val isRtl = isRtl(context)
        if (a.i != null) {
            val color = ThemeColors.getDarkBackground()
            a.i.x -= getActivityContentLeft().toFloat()
            val screenHeight = screenHeight(context)
            // A touch point in the lower half of the screen puts the popup above it.
            w = a.i.y > screenHeight / 2f
            val layoutParams = popupContentView.layoutParams
            var allHeight = 0
            allHeight = if (w) {
                (a.i.y - overflow).toInt()
            } else {
                (screenHeight - a.i.y - overflow).toInt()
            }
            // Shrinks only when the content would overflow, yet never below popupHeight; e.g. 300
            // px free with popupHeight 400 stays 400.
            if (popupContentView.measuredHeight > allHeight) {
                layoutParams.height = max(allHeight, popupHeight)
            }
            popupContentView.layoutParams = layoutParams
            popupContentView.post(
                ViewUpdateRunnable(this, isRtl, 1)
            )
        } else {
            // With no touch point, the anchor rect is moved into content coordinates before
            // choosing a side.
            val rect = a.a()
            rect.left -= getActivityContentLeft()
            rect.right -= getActivityContentLeft()
            // An anchor centred right of the screen midpoint is sized against the space to its
            // left.
            x = (rect.left + rect.right) / 2 > screenWidth(context) / 2
            val layoutParams = popupContentView.layoutParams
            var allWidth = 0
            allWidth = if (isRtl) {
                if (x) {
                    rect.left - overflow
                } else {
                    screenWidth(context) - rect.right - overflow
                }
            } else {
                if (x) {
                    rect.left - overflow
                } else {
                    screenWidth(context) - rect.right - overflow
                }
            }
            if (popupContentView.measuredWidth > allWidth) {
                layoutParams.width = max(allWidth, popupWidth)
            }
            popupContentView.layoutParams = layoutParams
            popupContentView.post(
                BubblePositionRunnable(this, isRtl, rect)
            )
        }
    }

    override fun v(): Boolean {
        // Shows above when the space test or a Top position asks, unless a Bottom position is
        // forced.
        return if (w || a.o == PopupPosition.Top) a.o != PopupPosition.Bottom else false
    }

    // 将偏移量应用到Layout
    fun refreshBubbleLayout() {
        val showAbove = v()
        val bl = v
        if (showAbove) {
            bl.setLook(BubbleLayout.Look.BOTTOM)
        } else {
            bl.setLook(BubbleLayout.Look.TOP)
        }
        if (u == 0) {
            bl.setLookPositionCenter(true)
        } else {
            // Arrow offset is clamped at 0; e.g. width 200, u 40, arrow 20 gives 50.
            val lookPosition = max(0, (bl.measuredWidth / 2f - u - bl.mLookLength / 2).toInt())
            bl.setLookPosition(lookPosition)
        }
        bl.invalidate()
        popupContentView.translationX = mtranslationX
        popupContentView.translationY = mtranslationY
        i()
        g()
        d()
    }

}
