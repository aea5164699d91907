/*
 * Places an attached bubble popup above or below its anchor, which is either a touch point or a
 * view rectangle. doAttach picks the side and caps the content size to the room left on screen. It
 * then posts a runnable that does the placement later. refreshBubbleLayout applies the arrow
 * direction, the arrow position and the translations, and starts the show animation. The
 * mtranslation fields and the offset getters are the state this class shares with those runnables.
 */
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
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.util.XPopupUtils
import ui.dpToPx

open class BubbleVerticalAttachPopupView(context: Context) :
    BubbleAttachPopupView(context) {

    /**
     * Margin in pixels kept free between the popup and the screen edge when the available height
     * or width is computed.
     */
    var overflow: Int = 10.dpToPx()

    /**
     * Copied to the content view's translationX in refreshBubbleLayout. Nothing in this class
     * writes it.
     */
    var mtranslationX = 0f

    var mtranslationY = 0f

    /** The gaps to the anchor (defaultOffsetX/Y are protected), for the position runnables. */
    val offsetX: Int get() = defaultOffsetX

    val offsetY: Int get() = defaultOffsetY

    /**
     * The look is set before super runs. A zero popupInfo.offsetY is replaced by 2.dpToPx(), and
     * the zero X offset makes refreshBubbleLayout centre the arrow.
     */
    override fun initPopupContent() {
        bubbleContainer.setLook(BubbleLayout.Look.TOP)
        super.initPopupContent()
        defaultOffsetY = popupInfo.offsetY
        if (defaultOffsetY == 0) {
            defaultOffsetY = 2.dpToPx()
        }
        defaultOffsetX = 0
    }

    override fun doAttach() {
        if (popupInfo == null) return
        val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (popupInfo.touchPoint != null) {
            val color = ThemeColors.darkBackground
            popupInfo.touchPoint.x -= getActivityContentLeft().toFloat()
            val screenHeight = ScreenUtils.getScreenHeight()
            // Shows above when the touch is in the lower half. On a 2000 px screen with y 1500 and
            // overflow 30, allHeight is 1500 - 30 = 1470.
            isShowUp = popupInfo.touchPoint.y > screenHeight / 2f
            val layoutParams = popupContentView.layoutParams
            var allHeight = 0
            allHeight = if (isShowUp) {
                (popupInfo.touchPoint.y - overflow).toInt()
            } else {
                (screenHeight - popupInfo.touchPoint.y - overflow).toInt()
            }
            if (popupContentView.measuredHeight > allHeight) {
                // Shrinks the content only when its measured height exceeds the room, and never
                // below popupHeight.
                layoutParams.height = max(allHeight, popupHeight)
            }
            popupContentView.layoutParams = layoutParams
            popupContentView.post(
                ViewUpdateRunnable(this, isRtl, 1)
            )
        } else {
            val rect = popupInfo.getAtViewRect()
            rect.left -= getActivityContentLeft()
            rect.right -= getActivityContentLeft()
            // Picks the left side when the anchor's centre lies right of the app's middle. Left
            // 700 and right 900 on a width of 1080 give 800 > 540, so allWidth is 700 - overflow.
            isShowLeft = (rect.left + rect.right) / 2 > XPopupUtils.getAppWidth(context) / 2
            val layoutParams = popupContentView.layoutParams
            var allWidth = 0
            allWidth = if (isRtl) {
                if (isShowLeft) {
                    rect.left - overflow
                } else {
                    XPopupUtils.getAppWidth(context) - rect.right - overflow
                }
            } else {
                if (isShowLeft) {
                    rect.left - overflow
                } else {
                    XPopupUtils.getAppWidth(context) - rect.right - overflow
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

    /**
     * An explicit Bottom position always wins. Otherwise the popup goes above when Top is
     * requested or when doAttach set isShowUp.
     */
    override fun isShowUpToTarget(): Boolean {
        return if (isShowUp || popupInfo.popupPosition == PopupPosition.Top) popupInfo.popupPosition != PopupPosition.Bottom else false
    }

    // 将偏移量应用到Layout
    fun refreshBubbleLayout() {
        val showAbove = isShowUpToTarget()
        val bl = bubbleContainer
        if (showAbove) {
            bl.setLook(BubbleLayout.Look.BOTTOM)
        } else {
            bl.setLook(BubbleLayout.Look.TOP)
        }
        if (defaultOffsetX == 0) {
            bl.setLookPositionCenter(true)
        } else {
            // Moves the arrow left of centre by the X offset. Width 200, offset 30 and look length
            // 20 give 100 - 30 - 10 = 60, and the result is clamped at 0.
            val lookPosition = max(0, (bl.measuredWidth / 2f - defaultOffsetX - bl.mLookLength / 2).toInt())
            bl.setLookPosition(lookPosition)
        }
        bl.invalidate()
        popupContentView.translationX = mtranslationX
        popupContentView.translationY = mtranslationY
        // Translation is applied before initAnimator and doShowAnimation run, and doAfterShow then
        // ends the show sequence.
        popupContentAnimator?.initAnimator()
        doShowAnimation()
        doAfterShow()
    }
}
