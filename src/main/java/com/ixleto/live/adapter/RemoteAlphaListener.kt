/*
 * Fades the remote user view as a ValueAnimator runs, by copying each animated value onto that
 * view's alpha.
 */
package com.ixleto.live.adapter

import android.animation.ValueAnimator

/**
 * 远端视图透明度动画监听
 * */
class RemoteAlphaListener(private val holder: LiveBroadAdapter.PlayViewHolder, private val variant: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (variant){
            // The animated value is cast to Float, so the animator must produce floats (for
            // example ValueAnimator.ofFloat); an int animator would throw ClassCastException here.
            0-> holder.binding.remoteUserView.alpha = animation.animatedValue as Float

            else -> holder.binding.remoteUserView.alpha = animation.animatedValue as Float
        }
    }
}
