package com.ixleto.live.common.util

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.ui.live.widget.message.GameCallMessageView
import com.ixleto.live.widget.gift.LuckyGiftEffectView

/**
 * One listener type that routes global-layout callbacks by kind: 0 to the keyboard workaround, 1
 * to the game call message view, 3 to the gift effect; another kind does nothing (the party
 * message view and the tab view keep their own listeners).
 */
class GlobalLayoutDispatcher(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            // The target must match the kind, or the cast throws ClassCastException.
            0 -> (target as AndroidBug5497Workaround).onGlobalLayout()
            1 -> {
                val view = target as GameCallMessageView
                // 仅在首次布局时固定高度
                if (view.expandState == -1) {
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    params.height = view.collapsedHeight
                    view.layoutParams = params
                    view.expandState = 1
                }
            }
            3 -> LuckyGiftEffectView.updateDragAnchors(target as LuckyGiftEffectView)
        }
    }
}
