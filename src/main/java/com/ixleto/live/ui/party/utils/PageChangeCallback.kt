/*
 * Watches ViewPager2 scrolling and publishes the offset to the party view model as
 * PartyScrollOffset(1, pixels). It resets the offset to PartyScrollOffset(0, 0) once a page with a
 * different fragment settles. The page where a drag started decides whether the published offset
 * is positive or negative.
 */
package com.ixleto.live.ui.party.utils

import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.viewmodel.party.PartyScrollOffset

internal class PageChangeCallback(
    private val proxy: RoomControlProxy,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Null outside a drag; set on the first DRAGGING state and cleared on IDLE.
     */
    private var dragStartItem: Int? = null

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // scrollPending stays true until the next message queued on the pager runs, so
                // code that checks it right after idle still sees the scroll as unfinished.
                proxy.scrollPending = true
                proxy.mViewPager.post {
                    proxy.scrollPending = false
                }
                dragStartItem = null
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                if (dragStartItem == null) {
                    dragStartItem = proxy.mViewPager.currentItem
                }
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        val start = dragStartItem ?: proxy.mViewPager.currentItem
        // Moving forward from the start page gives a positive offset, and moving back gives a
        // negative one. For example, start 5, position 4, 200 px and a height of 1000 give -800.
        val value = if (start <= position) positionOffsetPixels else positionOffsetPixels - proxy.mViewPager.height
        proxy.mPartyViewModel.resultState.value = PartyScrollOffset(1, value)
        if (positionOffsetPixels == 0) {
            val newFragment = proxy.mAdapter.getBean(proxy.mViewPager.currentItem)?.fragment
            // When the fragment changes, the current item becomes the new start and the offset
            // resets to type 0.
            if (newFragment?.hashCode() != proxy.currentBean?.fragment?.hashCode()) {
                dragStartItem = proxy.mViewPager.currentItem
                proxy.mPartyViewModel.resultState.value = PartyScrollOffset(0, 0)
            }
        }
    }
}
