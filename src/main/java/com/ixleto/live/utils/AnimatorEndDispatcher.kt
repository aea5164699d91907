package com.ixleto.live.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ixleto.live.R
import com.ixleto.live.widget.PushNoticeView

/**
 * 动画结束监听的统一处理，通过 [type] 区分 3 类宿主：
 * 0 为 [TaskPrizeAnimationProxy]，1 为可空的结束回调，其他为 [PushNoticeView]。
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
                // Removal is posted because changing the container's children inside an animator
                // callback could disturb the current layout or draw pass.
                val host = target as TaskPrizeAnimationProxy
                host.container.post {
                    host.container.removeView(view)
                }
            }
            1 -> {
                (target as ((View) -> Unit)?)?.invoke(view)
                view.setTag(R.id.anim_visible_tag, null)
            }
            else -> {
                super.onAnimationEnd(animation)
                // The notice is marked hidden and released before the view is removed, so
                // onDismiss sees the closed state.
                val noticeView = target as PushNoticeView
                noticeView.isShowing = false
                noticeView.onDismiss.invoke()
                noticeView.release()
                val context = noticeView.context
                // A finishing or destroyed activity skips the removal, because its window is being
                // torn down anyway.
                if (context is AppCompatActivity && !context.isFinishing && !context.isDestroyed) {
                    val decorView = context.window.decorView as ViewGroup
                    decorView.post {
                        decorView.removeView(view)
                    }
                }
            }
        }
    }
}
