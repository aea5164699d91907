/*
 * Forwards ViewPager2 scroll events to a LiveBroadPagerState: it tracks whether the user is
 * dragging and reports the first offset of each scroll. Each handler call is posted to the pager
 * view, so the state's methods run after the current callback returns.
 */
package com.ixleto.live.utils.livehelper

import androidx.viewpager2.widget.ViewPager2
import pager.LiveBroadPagerState

class LiveBroadPageChangeCallback(private val helper: LiveBroadPagerState) : ViewPager2.OnPageChangeCallback() {
    /**
     * Zero until a scroll reports a non-zero offset; set back to zero when the pager goes idle.
     */
    private var pageOffset: Float = 0f
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                pageOffset = 0f
                helper.isDragging = false
                helper.pagerView.post { helper.onScrollStateIdle() }
            }

            ViewPager2.SCROLL_STATE_DRAGGING -> {
                helper.isDragging = true
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Offsets are forwarded until a non-zero one is stored: for 0.0, 0.3, 0.5, only 0.0 and
        // 0.3 reach onScrolled.
        if (pageOffset == 0f) {
            pageOffset = positionOffset
            helper.pagerView.post { helper.onScrolled(pageOffset) }
        }
    }

    override fun onPageSelected(position: Int) {
        helper.pagerView.post { helper.onPageSelected(position) }
    }
}
