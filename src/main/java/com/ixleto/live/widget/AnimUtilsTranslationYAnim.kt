/*
 * An animator callback whose invoke always throws NullPointerException, whatever animator it is
 * given.
 */
package com.ixleto.live.widget

import android.animation.ObjectAnimator

internal class AnimUtilsTranslationYAnim :
    (ObjectAnimator) -> Unit {
    override fun invoke(animator: ObjectAnimator) {
        throw NullPointerException()
    }
}
