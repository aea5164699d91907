/*
 * Plays reward pop-ups inside a ConstraintLayout. setData clears the container and hands the
 * rewards to RewardAnimationSequence on CoroutineScopeManager.mainScope2. playRewardAnimation
 * raises one view, then fades it out, and AnimatorEndDispatcher type 0 removes it afterwards.
 * Every child is cleared when the fragment is destroyed.
 */
package com.ixleto.live.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.resp.back_resp.UserTaskReward
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class TaskPrizeAnimationProxy(
    val container: ConstraintLayout,
    lifecycleOwner: BaseVbFragment<*, *>
) {

    init {
        // Reward views still on screen go when the page is destroyed.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) container.removeAllViews()
        })
    }

    fun playRewardAnimation(view: View, distance: Float) {
        // Views start at 77% of the container height, for example 770px in a 1000px container.
        val startTranslation = container.height * 0.77f

        view.translationY = startTranslation
        // Centres the view horizontally, which needs a measured width. Example: container 1080 and
        // view 600 give 240.
        view.translationX = (container.width - view.width) / 2f

        val animatorOffset = 500L
        // Rises by distance over 500 ms, slowing toward the end.
        val firstAnimator = ObjectAnimator.ofFloat(view, "translationY", view.translationY - distance).apply {
            duration = animatorOffset
            interpolator = DecelerateInterpolator() // 变速插值器
        }

        // Shared with the update listener; its 0f default means no previous frame.
        val lastIndex = Ref.FloatRef()
        firstAnimator.addUpdateListener(
            PrizeAnimatorUpdateListener(startTranslation, distance, view, lastIndex, this)
        )

        val firstAnimatorSet = AnimatorSet().apply {
            playSequentially(firstAnimator)
        }

        val delayTime = animatorOffset
        val fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 300L
            startDelay = delayTime
        }

        val secondAnimatorSet = AnimatorSet().apply {
            playSequentially(fadeOutAnimator)
            // Timeline: 500 ms rise, 1000 ms set delay, 500 ms fade delay, then a 300 ms fade, so
            // the view is removed about 2300 ms after start.
            startDelay = animatorOffset * 2
        }

        // Attached to the second set so removal follows the fade.
        secondAnimatorSet.addListener(AnimatorEndDispatcher(this, view, 0))
        AnimatorSet().apply {
            playSequentially(firstAnimatorSet, secondAnimatorSet)
        }.start()
    }

    fun setData(rewards: List<UserTaskReward>) {
        // An empty list leaves the container and its current views untouched.
        if (rewards.isEmpty().not()) {
            container.removeAllViews()
            CoroutineScopeManager.mainScope2.launch {
                RewardAnimationSequence(rewards, this@TaskPrizeAnimationProxy).play()
            }
        }
    }
}
