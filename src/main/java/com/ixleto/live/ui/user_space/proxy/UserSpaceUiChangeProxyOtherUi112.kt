/*
 * Keeps the banner counter label in step with the selected pager page.
 */
package com.ixleto.live.ui.user_space.proxy

import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.databinding.ActivitySpaceBinding

class UserSpaceUiChangeProxyOtherUi112(val binding: ActivitySpaceBinding,val pages: List<String>) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Shows the page one-based over the total: position 0 of 3 pages shows "1/3".
        binding.tvBanner.text = "${position + 1}/${pages.size}"
    }
}
