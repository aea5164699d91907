/*
 * Sets up an auto-playing, rounded banner pager for one ListWithBannerBean and feeds it the bean's
 * banners.
 */
package com.ixleto.live.adapter.home

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.adapter.live.HomeBannerAbsAdapter
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import com.ixleto.live.resp.back_resp.BannerBean
import com.zhpan.bannerview.BannerViewPager
import ui.ViewUtils

/**
 * @desc banner布局
 */
class BannerViewHolder(binding: AdapterListBannerBinding) :
    BaseBindingViewHolder<AdapterListBannerBinding, ListWithBannerBean>(binding) {

    override fun bind(item: ListWithBannerBean) {
        // A new adapter and a new click listener are made on every bind, so nothing from a
        // previously bound bean is reused.
        val homeAbsBannerAdapter = HomeBannerAbsAdapter()
        @Suppress("UNCHECKED_CAST")
        val banner = binding.homeAbsBanner as BannerViewPager<BannerBean>
        // The cast requires the pager to sit in a ConstraintLayout. The 10 dp right margin is
        // reapplied on each bind.
        val layoutParams = banner.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightMargin = ViewUtils.dpToPxInt(10)
        banner.layoutParams = layoutParams

        banner.setAdapter(homeAbsBannerAdapter)
        banner.create()
        // The 5000 ms interval is set before the data is supplied in the last step.
        banner.setInterval(5000)
        banner.setRoundCorner(ViewUtils.dpToPxInt(8))
        // Clicks receive the pager, the bound bean and type 0 from defaultType.
        banner.setOnPageClickListener(BannerItemClickListener(banner, item, defaultType))
        banner.refreshData(item.banners)
    }

    companion object {
        private const val defaultType = 0
    }


}
