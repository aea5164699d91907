/*
 * Scales and fades ViewPager2 pages by their distance from the centre. Position 0 gives full size
 * and opacity, and a page one step away has its item_head avatar shrunk to 0.8 and its alpha
 * dropped to 0.8. Side margins are shifted by half the width lost to scaling, so that neighbouring
 * pages are pulled toward the centre one.
 */
package com.ixleto.live.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.R
import com.ixleto.live.widget.avatar.AvatarView
import kotlin.math.abs

class ScaleTransformer : ViewPager2.PageTransformer {
    companion object {
        private const val DEFAULT_MIN_SCALE = 0.8f
        private const val DEFAULT_SCALE_AMOUNT = 1f - DEFAULT_MIN_SCALE
        private const val DEFAULT_MIN_ALPHA = 0.8f
    }

    override fun transformPage(page: View, position: Float) {
        val absPosition = abs(position)
        // For |position| 0.5 this is 0.5 * 0.2 = 0.1, so scaleValue is 0.9; beyond one page away
        // it keeps falling below 0.8, for example 0.6 at distance 2.
        val scale =
            (1 - absPosition) * DEFAULT_SCALE_AMOUNT
        val scaleValue: Float = DEFAULT_MIN_SCALE + scale
        // Pages without an item_head view return here, so their margins and alpha are left
        // unchanged.
        val container: AvatarView = page.findViewById(R.id.item_head) ?: return
        container.scaleX = scaleValue
        container.scaleY = scaleValue
        // For a 400 px page at scale 0.9 this is 40 / 2 = 20 px.
        val vertMargin = ((page.width * (1 - scaleValue)).toInt() / 2)
        page.width
        val horzMargin = 5

        // Shift the page sideways so that scaled neighbours stay close to the centre one
        val params = page.layoutParams as ViewGroup.MarginLayoutParams
        // With 20 px, a left-hand page gets margins of -15 and 25, which moves it right; a
        // right-hand page gets the mirror image.
        if (position < 0) {
            params.leftMargin = horzMargin - vertMargin
            params.rightMargin = horzMargin + vertMargin
        } else if (position > 0) {
            params.leftMargin = horzMargin + vertMargin
            params.rightMargin = horzMargin - vertMargin
        } else {
            params.leftMargin = horzMargin
            params.rightMargin = horzMargin
        }
        // Reassigning the params makes the view request a new layout, so the margin change takes
        // effect.
        page.layoutParams = params
        // Alpha follows scale linearly: a scaleValue of 0.9 gives 0.8 + 0.1 / 0.2 * 0.2 = 0.9.
        val alpha = DEFAULT_MIN_ALPHA +
                (scaleValue - DEFAULT_MIN_SCALE) / DEFAULT_SCALE_AMOUNT * (1f - DEFAULT_MIN_ALPHA)
        page.alpha = (alpha)
    }

}
