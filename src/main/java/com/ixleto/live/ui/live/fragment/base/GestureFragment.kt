/*
 * Routes touch events through a GestureDetectorCompat driven by FragmentGestureListener and
 * provides AnimatorSet builders that slide and fade views. handleTouchEvent returns false until
 * initView has created the detector. Subclasses implement the drag callbacks and override canSwipe
 * and isDoNotSlide, whose defaults both return false. Sets built here are combined by
 * playAnimators, which runs them together on the binding root.
 */
package com.ixleto.live.ui.live.fragment.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.widget.ViewAnimUtils
import ui.dpToPxInt
import gesture.FragmentGestureListener

abstract class GestureFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>(),
    LiveFragmentHost {

    lateinit var mGestureDetector: GestureDetectorCompat
    var gestureEnabled = true

    override fun initView(savedInstanceState: Bundle?) {
        // Subclasses that override initView must call super, or the detector stays uninitialized
        // and every touch is ignored.
        mGestureDetector = GestureDetectorCompat(requireContext(), FragmentGestureListener(this))
    }

    abstract fun onDragStart()

    abstract fun onDragEnd()

    open fun canSwipe(): Boolean {
        return false
    }

    fun fadeOut(view: View): AnimatorSet {
        val set = AnimatorSet()
        val alphaOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        set.playTogether(alphaOut)
        // The numeric argument selects the listener's behaviour; fadeIn, fadeOut and slideInFade
        // each pass a different value.
        set.addListener(VisibilityAnimatorListener(view, 2))
        return set
    }

    /**
     * Slides the view right by width pixels while fading it; visibility is handed to the listener
     * for use when the animation ends.
     */
    fun slideOutFade(view: View, width: Int, visibility: Int): AnimatorSet {
        val set = AnimatorSet()
        val slideOut = ObjectAnimator.ofFloat(view, "translationX", 0f, width.toFloat())
        val alphaOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        set.playTogether(slideOut, alphaOut)
        set.addListener(VisibleOrFloatingAnimListener(visibility, 0, view))
        return set
    }

    open fun isDoNotSlide(): Boolean {
        return false
    }

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        // Touches can arrive before initView, so the lateinit detector is checked first.
        if (!::mGestureDetector.isInitialized) {
            return false
        }
        return mGestureDetector.onTouchEvent(ev)
    }

    open fun onDragCancel() {

    }

    open fun onScrollReset() {

    }

    fun slideInFade(view: View, width: Int): AnimatorSet {
        val set = AnimatorSet()
        val slideIn = ObjectAnimator.ofFloat(view, "translationX", width.toFloat(), 0f)
        val alphaIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        set.playTogether(slideIn, alphaIn)
        set.addListener(VisibilityAnimatorListener(view, 1))
        return set
    }

    fun playAnimators(animators: List<Animator>) {
        val view = mBinding.root
        val set = AnimatorSet()
        // An AnimatorSet duration applies to every child animation, so all sets passed in run for
        // 350 ms.
        set.duration = 350
        set.playTogether(animators)
        ViewAnimUtils.startAnimatorWithTag(view, set)
    }

    fun fadeIn(view: View): AnimatorSet {
        val set = AnimatorSet()
        val alphaIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        set.playTogether(alphaIn)
        set.addListener(VisibilityAnimatorListener(view, 0))
        return set
    }

    companion object {
        /**
         * Both values are converted from dp to pixels once, when the companion object is
         * initialized.
         */
        val ANIM_DURATION = 800.dpToPxInt()
        val SWIPE_THRESHOLD = 25.dpToPxInt()
    }
}
