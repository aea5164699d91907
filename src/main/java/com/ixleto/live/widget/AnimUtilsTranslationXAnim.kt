/*
 * An animator callback that first runs the optional caller block on the animator and then resets
 * the answer item view's horizontal translation to 0.
 */
package com.ixleto.live.widget

import android.animation.ObjectAnimator
import com.ixleto.live.ui.live.widget.LiveAnswerItemView

internal class AnimUtilsTranslationXAnim(
    @JvmField val callback: (ObjectAnimator.() -> Unit)?,
    @JvmField val view: LiveAnswerItemView
) :
    (ObjectAnimator) -> Unit {
    override fun invoke(animator: ObjectAnimator) {
        callback?.invoke(animator)
        view.translationX = 0f
    }
}
