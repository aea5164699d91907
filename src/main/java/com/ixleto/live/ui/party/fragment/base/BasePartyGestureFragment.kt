package com.ixleto.live.ui.party.fragment.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.live.fragment.base.VisibilityAnimatorListener
import com.ixleto.live.ui.live.fragment.base.VisibleOrFloatingAnimListener
import com.ixleto.live.widget.ViewAnimUtils

/**
 * Slides a subclass's chosen views off to the right and back, fading them as they move. initView
 * collects the views, and hideViews and showViews set isGestureHidden, notify
 * onGestureVisibilityChanged, and build one slide-and-fade set per view. playAnimatorSet then runs
 * all the sets together from the binding's root.
 */
abstract class BasePartyGestureFragment<VM : BaseViewModel, VB : ViewBinding> : BasePartyFragment<VM, VB>() {
    /**
     * This is a plain field so Java callers can read and write it directly. hideViews and
     * showViews set it before any animation starts.
     */
    @JvmField
    var isGestureHidden = false
    var gestureViews: List<View> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        // A subclass that overrides initView must call super, or gestureViews stays empty and hide
        // and show animate nothing.
        gestureViews = provideGestureViews()
    }

    abstract fun provideGestureViews(): List<View>

    /** Told when the gesture views start to slide off (true) or back on (false). */
    open fun onGestureVisibilityChanged(hidden: Boolean) {
    }

    /** A right swipe while the gesture views are already hidden. */
    open fun resetGestureState() {
    }

    companion object {
        @JvmStatic
        fun hideViews(fragment: BasePartyGestureFragment<*, *>) {
            fragment.isGestureHidden = true
            fragment.onGestureVisibilityChanged(true)
            // The slide distance is the full screen width. On a 1080 px screen each view moves
            // from translationX 0 to 1080 while its alpha falls from 1 to 0.
            val w = ScreenUtils.getScreenWidth()
            val animatorSets = ArrayList<AnimatorSet>(fragment.gestureViews.size)
            for (view in fragment.gestureViews) {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0f, w.toFloat()), ObjectAnimator.ofFloat(view, "alpha", 1f, 0f))
                animatorSet.addListener(VisibleOrFloatingAnimListener(4, 1, view))
                animatorSets.add(animatorSet)
            }
            // The flag and callback are already updated at this point, so a second call during the
            // slide sees the new state.
            fragment.playAnimatorSet(animatorSets.toList())
        }

        @JvmStatic
        fun showViews(fragment: BasePartyGestureFragment<*, *>) {
            fragment.isGestureHidden = false
            fragment.onGestureVisibilityChanged(false)
            val w = ScreenUtils.getScreenWidth()
            val animatorSets = ArrayList<AnimatorSet>(fragment.gestureViews.size)
            for (view in fragment.gestureViews) {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(view, "translationX", w.toFloat(), 0f),
                        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
                animatorSet.addListener(VisibilityAnimatorListener(view, 4))
                animatorSets.add(animatorSet)
            }
            fragment.playAnimatorSet(animatorSets.toList())
        }
    }

    /**
     * This only builds the set. Nothing plays until the caller starts it or passes it to
     * playAnimatorSet.
     */
    fun fadeOutAnimator(view: View): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f))
        set.addListener(VisibilityAnimatorListener(view, 5))
        return set
    }

    fun playAnimatorSet(animators: List<Animator>) {
        val root = mBinding.root
        val set = AnimatorSet()
        // The set's duration applies to every child, so each per-view set runs for 350 ms.
        set.setDuration(350L)
        set.playTogether(animators)
        // Started through the root view, so the binding must be valid when this is called.
        ViewAnimUtils.startAnimatorWithTag(root, set)
    }
}
