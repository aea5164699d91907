/*
 * Centers a view over rectF on one axis: it writes a margin into the FrameLayout params held by
 * the shared reference, then reassigns those params to iv so the layout updates.
 */
package app.anim

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

/**
 * mode为0时水平居中（leftMargin），否则垂直居中（topMargin）
 */
class MarginCenterTask(
    val whiteBtn: View ,
    val params: Ref.ObjectRef<*> ,
    val rectF: RectF ,
    val iv: View ,
    val mode: Int
) : Runnable {
    override fun run() {
        // The margin is the rect's center minus half of whiteBtn's size; for example, left 100,
        // width 200 and button width 50 give 100 + 100 - 25 = 175.
        if (mode == 0) {
            (params.element as FrameLayout.LayoutParams).leftMargin =
                (rectF.left + rectF.width() / 2f - whiteBtn.width / 2f).toInt()
            iv.layoutParams = (params.element as ViewGroup.LayoutParams)

        } else {
            (params.element as FrameLayout.LayoutParams).topMargin =
                (rectF.top + rectF.height() / 2f - whiteBtn.height / 2f).toInt()
            iv.layoutParams = (params.element as ViewGroup.LayoutParams)

        }
    }
}
