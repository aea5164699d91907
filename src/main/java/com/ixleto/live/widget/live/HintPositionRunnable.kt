/*
 * A three-way Runnable whose constructors store their arguments in three untyped slots plus a kind
 * code, which run() uses to cast them back. For the hint, kind 0 checks that the anchor and parent
 * are on screen, adds the hint to the parent if needed, and posts a kind 1 runnable on the hint.
 * Kind 1 then places the hint at the anchor's screen position and shows it. Kind 2 hands its
 * stored values to Uploader.a.
 */
package com.ixleto.live.widget.live

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import ui.ViewUtils

/**
 * kind 0：把提示气泡加入父布局后再投递定位任务；
 * kind 1：把提示气泡定位到锚点位置并显示；
 * 其他：执行 Uploader 的上传任务。
 */
class HintPositionRunnable : Runnable {

    /**
     * Kind 1 passes this through ViewUtils.dpToPx to offset the top margin, and kind 2 hands it to
     * Uploader.a as an int.
     */
    private val delay: Int
    private val argument1: Any
    private val argument2: Any
    private val argument3: Any
    /**
     * Picks the branch in run(), and each constructor fixes it; any value other than 0 or 1 falls
     * through to the Uploader branch.
     */
    private val kind: Int

    constructor(
        anchor: LinearLayout,
        parent: ViewGroup,
        hint: PrivateModeHintView,
        delay: Int
    ) {
        this.kind = 0
        this.argument1 = hint
        this.argument2 = anchor
        this.argument3 = parent
        this.delay = delay
    }


    constructor(
        anchor: Uploader,
        parent: TransportContext,
        delay: Int,
        hint: Runnable
    ) {
        this.kind = 2
        this.argument1 = hint
        this.argument2 = anchor
        this.argument3 = parent
        this.delay = delay
    }

    constructor(
        hint: PrivateModeHintView,
        anchor: View,
        parent: ViewGroup,
        delay: Int
    ) {
        this.kind = 1
        this.argument1 = hint
        this.argument2 = anchor
        this.argument3 = parent
        this.delay = delay
    }


    override fun run() {
        when (this.kind) {
            0 -> {
                val anchor = this.argument2 as View
                val parent = this.argument3 as ViewGroup
                val hint = this.argument1 as PrivateModeHintView
                // Returns silently when the anchor is hidden or either view is detached, so no
                // hint is added or posted.
                if (!anchor.isAttachedToWindow || !anchor.isShown || !parent.isAttachedToWindow) {
                    return
                }
                if (parent.indexOfChild(hint) == -1) {
                    try {
                        // -2 is WRAP_CONTENT, and FrameLayout.LayoutParams extends
                        // MarginLayoutParams, which the cast in kind 1 relies on.
                        parent.addView(hint, FrameLayout.LayoutParams(-2, -2))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
                // Posting on the hint runs the positioning in a later message, after addView has
                // returned.
                hint.post(
                    HintPositionRunnable(hint, anchor, parent, delay)
                )
            }

            1 -> {
                val hint = this.argument1 as PrivateModeHintView
                val anchor = this.argument2 as View
                val parent = this.argument3 as ViewGroup
                try {
                    if (hint.isAttachedToWindow) {
                        val anchorLocation = IntArray(2)
                        anchor.getLocationOnScreen(anchorLocation)
                        val anchorX = anchorLocation[0]
                        val anchorY = anchorLocation[1]
                        val params = hint.layoutParams as ViewGroup.MarginLayoutParams
                        val parentLocation = IntArray(2)
                        parent.getLocationOnScreen(parentLocation)
                        // The top margin is the anchor's vertical offset inside the parent plus
                        // the converted value: an anchor at 500, a parent at 200 and 24 from
                        // dpToPx give 324. The left margin keeps the raw screen X.
                        params.topMargin =
                            (anchorY - parentLocation[1]) + ViewUtils.dpToPx(delay)
                        params.leftMargin = anchorX
                        hint.layoutParams = params
                        hint.binding.tvPrivateHint.isSelected = true
                        hint.visibility = View.VISIBLE
                        hint.shown = true
                        return
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            else -> {
                val hint = this.argument1 as Runnable
                val anchor = this.argument2 as Uploader
                val parent = this.argument3 as TransportContext
                Uploader.a(
                    anchor,
                    parent,
                    delay,
                    hint
                )
            }
        }
    }
}
