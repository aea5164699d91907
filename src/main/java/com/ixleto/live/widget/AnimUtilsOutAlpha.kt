/*
 * An animator callback that first runs the optional caller block on the animator and then sets the
 * view back to full opacity.
 */
package com.ixleto.live.widget

import android.animation.ObjectAnimator
import android.view.View

internal class AnimUtilsOutAlpha(@JvmField val callback: (ObjectAnimator.() -> Unit)?, @JvmField val view: View) :
    (ObjectAnimator) -> Unit {
    override fun invoke(animator: ObjectAnimator) {
        callback?.invoke(animator)
        view.alpha = 1.0f
    }
}
