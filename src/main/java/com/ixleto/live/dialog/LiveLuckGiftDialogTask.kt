/*
 * Fills in or animates a LiveLuckGiftDialog, depending on the type given at construction, and is
 * posted as a Runnable. Type 0 pushes the content down from the top, writes the reward multiplier
 * and coin amount, and loads the gift picture. Any other type scales and fades the dialog root to
 * full size and opacity.
 */
package com.ixleto.live.dialog

import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.ixleto.live.utils.image.toFullUrl

class LiveLuckGiftDialogTask internal constructor(
    /**
     * The dialog whose views this task sets up or animates.
     */
    private val dialog: LiveLuckGiftDialog,
    /**
     * 0 lays out the reward content, any other value plays the show animation.
     */
    private val type: Int,
) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Top margin is 20% of screen height; for example, a 1600 px screen gives 320 px,
                // and the other margins are set to 0.
                val screenHeight = (ScreenUtils.getScreenHeight() * 0.2).toInt()
                val layoutParams = dialog.mBinding.csBg.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(0, screenHeight, 0, 0)
                dialog.mBinding.csBg.layoutParams = layoutParams

                // A null reward makes both templates print "null", giving "xnull" and "+null".
                dialog.mBinding.tvNumTimes.text = "x${dialog.giftPayload.reward?.times}"
                dialog.mBinding.tvGiftNum.text = "+${dialog.giftPayload.reward?.coin}"
                Glide.with(dialog.context)
                    .load(dialog.giftPayload.gift.pic.toFullUrl())
                    .into(dialog.mBinding.ivGiftImg)
            }

            else -> {
                // Animates from the root's current scale and alpha; 550 * 1.11 = 610.5 is
                // truncated to 610 ms, with an anticipate-then-overshoot curve of tension 2.1.
                dialog.mBinding.root.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration((550 * 1.11).toLong())
                    .setInterpolator(AnticipateOvershootInterpolator(2.1f))
                    .start()
            }
        }
    }
}
