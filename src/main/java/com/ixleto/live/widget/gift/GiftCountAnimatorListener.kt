/*
 * Mirrors each integer frame of a count animation into the item's label and the bean's nowNum.
 */
package com.ixleto.live.widget.gift

import android.animation.ValueAnimator
import com.ixleto.live.resp.bean.GiftNeedBean

class GiftCountAnimatorListener(private val itemView: LiveGiftItemView, private val giftNeed: GiftNeedBean, private val targetNum:Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, such as one built with ofInt; float frames would
        // make this cast throw.
        val num = animation.animatedValue as Int
        itemView.mBinding.layoutGiftCount.text = "\u00D7" + num + " "
        giftNeed.nowNum = num
        // The match is exact: with targetNum 50, the pulse plays only if frame 40 is actually
        // emitted, so a skipped frame means no pulse.
        if (giftNeed.nowNum == targetNum - 10) {
            itemView.playCountPulse()
        }
    }
}
