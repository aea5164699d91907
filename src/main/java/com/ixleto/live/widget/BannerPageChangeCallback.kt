/*
 * Forwards ViewPager2 scroll progress to a BannerIndicatorView so the strip follows the user's
 * drag of the pager. The scroll state toggles the view's pagerDragging flag. While that flag is
 * set, page offsets become strip offsets by their difference from the last reported value, and
 * once a page settles the strip animates to center it.
 */
package com.ixleto.live.widget

import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.widget.BannerIndicatorView.Companion.isRtl

class BannerPageChangeCallback(private val indicatorView: BannerIndicatorView): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> indicatorView.pagerDragging = false
            ViewPager2.SCROLL_STATE_DRAGGING -> indicatorView.pagerDragging = true
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Only scrolls during a drag, or settling after one, move the strip; pagerDragging clears
        // at idle.
        if (!indicatorView.pagerDragging) return
        // A new page position resets the reference, so the first offset on it is only recorded,
        // not applied.
        if (indicatorView.pageIndex != position) {
            indicatorView.lastPageOffset = -1f
            indicatorView.pageIndex = position
        }
        if (positionOffset != 0f) {
            // Example: positionOffset 0.5 with a step of 74 gives 37 px; a later 0.6 then applies
            // a 7.4 px change.
            val offset = positionOffset *(indicatorView.childWidth + indicatorView.spacing)
            if (indicatorView.lastPageOffset != -1f) {
                // In LTR, paging forward moves the strip toward more negative offsets; RTL mirrors
                // this.
                var targetOffset = if (indicatorView.isRtl()) {
                    indicatorView.scrollOffset + (offset - indicatorView.lastPageOffset)
                } else {
                    indicatorView.scrollOffset - (offset - indicatorView.lastPageOffset)
                }
                if (targetOffset > 0) targetOffset = 0F
                if (targetOffset < indicatorView.minOffset) {
                    targetOffset = indicatorView.minOffset
                }
                indicatorView.applyOffset(targetOffset)
            }
            indicatorView.lastPageOffset = offset
        }
        // Fully settled on a page: clear the reference and center that page's child.
        if (positionOffset == 0f && positionOffsetPixels == 0) {
            indicatorView.lastPageOffset = -1f
            indicatorView.scrollToChild(indicatorView.pageIndex, true)
        }
    }
}
