package animator

import android.animation.ValueAnimator
import android.view.View
import com.lxj.xpopup.animator.PopupAnimator

/**
 * Slides a bottom popup's content up from below its own height on show and back down on dismiss.
 * The animations start and return at once (the popup sets its status after the call);
 * [showImmediately] and [dismissImmediately] jump to the end state without animating.
 */
class SlideAnimator(target: View) : PopupAnimator(target, DEFAULT_DURATION) {

    /** False when the system animator duration scale is 0 (animations turned off). */
    val animateEnabled: Boolean
        get() = ValueAnimator.areAnimatorsEnabled()

    override fun initAnimator() {
        targetView.translationY = targetView.height.toFloat()
    }

    override fun animateShow() {
        slideTo(0f)
    }

    override fun animateDismiss() {
        slideTo(targetView.height.toFloat())
    }

    fun showImmediately() {
        targetView.animate().cancel()
        targetView.translationY = 0f
    }

    fun dismissImmediately() {
        targetView.animate().cancel()
        targetView.translationY = targetView.height.toFloat()
    }

    private fun slideTo(translationY: Float) {
        animating = true
        targetView.animate().cancel()
        targetView.animate()
            .translationY(translationY)
            .setDuration(animationDuration.toLong())
            .withEndAction { animating = false }
            .start()
    }
}
