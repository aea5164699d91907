package com.ixleto.live.widget.user_space

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ixleto.live.R

/**
 * Visibility steps of the like animation of an AddLikeView: step 0 (on the liked badge's grow
 * animator) shows the badge when it starts, step 1 (on the whole set) hides the add icon at the
 * end, leaving the view as updateLikeState draws a liked state.
 */
class LikeAnimatorListener(private val view: AddLikeView, private val step: Int) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (step == 0) {
            view.findViewById<View>(R.id.cl_liked)?.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (step == 1) {
            view.findViewById<View>(R.id.tv_icon_add)?.visibility = View.GONE
        }
    }
}
