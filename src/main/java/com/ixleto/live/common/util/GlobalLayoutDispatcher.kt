package com.ixleto.live.common.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.ui.live.widget.message.GameCallMessageView
import com.ixleto.live.ui.live.widget.message.GamePartyMessageView
import com.ixleto.live.ui.party.widget.PartyBottomView
import com.ixleto.live.widget.gift.LuckyGiftEffectView
import com.ixleto.live.widget.tab.TabSizeView
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.abs

/**
 * One listener type that routes global-layout callbacks by kind: 0 to the keyboard workaround, 1
 * and 2 to the message views, 3 to the gift effect, and anything else to the tab view.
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
                if (view.layoutState == -1) {
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    params.height = view.fixedHeight
                    view.layoutParams = params
                    view.layoutState = 1
                }
            }
            2 -> {
                val view = target as GamePartyMessageView
                // A zero offset means the offset is not computed yet; it is filled in once from
                // the bottom bar's screen position.
                if (view.bottomOffset == 0) {
                    val bottomView = view.rootView.findViewById<PartyBottomView>(R.id.bottom)
                    val location = IntArray(2)
                    bottomView.getLocationOnScreen(location)
                    val top = location[1]
                    // For example, with a root of 2000 px and the bar top at 1800, the offset is
                    // 200. A negative top is used as its absolute value.
                    view.bottomOffset = if (top < 0) abs(top) else view.rootView.height - top
                }
                if (view.rightOffset == 0) {
                    // In RTL layouts the side margins swap, so the wide 68dp gap goes on the left.
                    if (view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        view.rightOffset = SizeUtils.dp2px(8f)
                        view.leftOffset = SizeUtils.dp2px(68f)
                    } else {
                        view.rightOffset = SizeUtils.dp2px(68f)
                    }
                }
                // 仅在首次布局时设置边距
                if (view.layoutState == -1) {
                    view.originalHeight = view.height
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    view.topOffset = view.initialTopOffset
                    params.leftMargin = view.leftOffset
                    params.topMargin = view.topOffset
                    params.rightMargin = view.rightOffset
                    params.bottomMargin = view.bottomOffset
                    view.layoutParams = params
                    view.layoutState = 1
                }
                // Queued actions run only after the offsets and margins above are set. The list is
                // then cleared so each action runs once.
                val pendingActions = view.pendingActions
                if (pendingActions.isNotEmpty()) {
                    for (runnable in pendingActions) {
                        runnable.run()
                    }
                    pendingActions.clear()
                }
            }
            3 -> LuckyGiftEffectView.handleGlobalLayout(target as LuckyGiftEffectView)
            else -> TabSizeView.layoutTabs(target as TabSizeView)
        }
    }
}
