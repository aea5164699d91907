/*
 * Routes an animator's end event by the type code given at construction: code 0 removes the view
 * from a TaskPrizeAnimationProxy's container, code 1 passes the view to an optional callback and
 * clears its tag.
 */
package com.ixleto.live.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ixleto.live.R

/**
 * 动画结束监听的统一处理，通过 [type] 区分宿主：
 * 0 为 [TaskPrizeAnimationProxy]，1 为可空的结束回调；其他类型什么也不做（推送通知视图自己处理动画结束）。
 */
class AnimatorEndDispatcher(
    private val target: Any?,
    private val view: View,
    private val type: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                // Type 0 needs target to be a non-null TaskPrizeAnimationProxy, otherwise this
                // cast throws.
                val host = target as TaskPrizeAnimationProxy
                // Posting defers the removal to a later main-thread pass instead of changing the
                // container inside this end callback.
                host.container.post {
                    host.container.removeView(view)
                }
            }
            1 -> {
                (target as ((View) -> Unit)?)?.invoke(view)
                // The tag is cleared even when the callback is null.
                view.setTag(R.id.anim_visible_tag, null)
            }
        }
    }
}
