/*
 * Sets up a row's auto-playing image banner from a ListWithBannerBean and turns page taps into
 * navigation. bindBanner gives a HomeBannerAbsAdapter the item's banners. A tap goes to
 * onBannerClick, which opens the tapped banner's link inside the callback passed to
 * GlobalPopupManager.showCompletePopupDefault.
 */
package com.ixleto.live.adapter.live

import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import com.zhpan.bannerview.BannerViewPager
import ui.ViewUtils

class BannerViewHolder(
    binding: AdapterListBannerBinding,
    private val indicatorColor: Int?,
) : BaseBindingViewHolder<AdapterListBannerBinding, ListWithBannerBean>(binding) {

    fun bindBanner(item: ListWithBannerBean) {
        binding.homeAbsBanner.apply {
            val absAdapter = HomeBannerAbsAdapter()
            setAdapter(absAdapter)
            setAutoPlay(true)
            setInterval(5000)
            // When indicatorColor is non-null, it is treated as a dp value, converted to pixels
            // and used as the corner radius; null skips this call.
            indicatorColor?.let { setRoundCorner(ViewUtils.dpToPx(it)) }
            setOnPageClickListener { _, position ->
                onBannerClick(this, item, position)
            }
            // Data goes in last, after the adapter and settings are in place; a new adapter is
            // created on every bind.
            refreshData(item.banners)
        }
    }

    companion object {
        private fun onBannerClick(
            banner: BannerViewPager<*>,
            item: ListWithBannerBean,
            position: Int
        ) {
            val context = banner.context
            GlobalPopupManager.showCompletePopupDefault(context) {
                // An index outside banners yields null, so the tap does nothing. link is used
                // before nativeLink, an empty string counts as missing, and when both are missing
                // no navigation happens.
                item.banners.getOrNull(position)?.let { banner ->
                    (banner.link?.takeIf { it.isNotEmpty() }
                        ?: banner.nativeLink?.takeIf { it.isNotEmpty() })?.let { link ->
                        RouterUtils.navigate(null, link)
                    }
                }
            }
        }
    }
}
