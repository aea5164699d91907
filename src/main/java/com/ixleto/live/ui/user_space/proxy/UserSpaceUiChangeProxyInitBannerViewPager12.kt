/*
 * Page-change callback that moves the photo adapter's highlighted item to the banner page that was
 * just selected.
 */
package com.ixleto.live.ui.user_space.proxy

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.adapter.MePhotoAdapter

class UserSpaceUiChangeProxyInitBannerViewPager12(val adapter: MePhotoAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val previousSelected = adapter.selectedPosition
        // The old item is cleared and redrawn first so it loses its highlight. With no prior
        // selection (NO_POSITION), this step is skipped.
        if (previousSelected != RecyclerView.NO_POSITION) {
            adapter.selectedPosition = RecyclerView.NO_POSITION
            adapter.notifyItemChanged(previousSelected)
        }
        adapter.selectedPosition = position
        // A full refresh after setting the new index redraws every item, including the newly
        // selected one.
        adapter.notifyDataSetChanged()
        // 更新选中位置

    }
}
