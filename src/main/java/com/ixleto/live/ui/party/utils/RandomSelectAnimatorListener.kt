/*
 * Runs when the random-select move ends. It stops the shared animator set and pins the view at the
 * final offsets held in the refs. It then plays a short scale pulse whose PagLoopAnimatorListener
 * is handed onFinish, the owner and the room id.
 */
package com.ixleto.live.ui.party.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import org.libpag.PAGImageView

class RandomSelectAnimatorListener(
    private val view: PAGImageView,
    private val translationX: Ref.FloatRef,
    private val translationY: Ref.FloatRef,
    private val onFinish: (Long) -> Unit,
    private val owner: LifecycleOwner,
    private val roomId: String
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Cancelling and removing every listener keeps the finished set from firing further
        // callbacks.
        RandomSelectAnimationProxy.animatorSet.run {
            cancel() // 清理资源
            removeAllListeners() // 移除所有监听器
        }
        RandomSelectAnimationProxy.cancelAnimatorSet()
        view.run {
            // The refs are read at end time, so offsets written after this listener was created
            // are still applied.
            this.translationX = this@RandomSelectAnimatorListener.translationX.element
            this.translationY = this@RandomSelectAnimatorListener.translationY.element
            // Stored in the shared proxy, replacing any earlier highlight reference.
            RandomSelectAnimationProxy.highlightAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)
                )
                    .apply {
                        duration = 200 // 每次动画时长
                        // One repeat means two runs of 1 → 1.2 → 1, so the pulse lasts 400 ms in
                        // total.
                        repeatCount = 1 // 循环两次
                        addListener(
                            PagLoopAnimatorListener(
                                onFinish,
                                owner,
                                view,
                                roomId
                            )
                        )
                        start()
                    }
        }
    }
}
