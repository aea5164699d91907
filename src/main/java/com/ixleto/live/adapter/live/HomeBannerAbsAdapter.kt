/*
 * Supplies BannerViewPager pages that each show one BannerBean's picture, which Glide loads with a
 * grey placeholder from the full URL built from the pic field.
 */
package com.ixleto.live.adapter.live

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAbsAdapter :
    BaseBannerAdapter<BannerBean>() {

    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val item = data
        // data may be null; in that case null is passed on to toFullUrl for that page.
        Glide.with(holder.findViewById<ImageView>(R.id.item_banner).context)
            .load(ImageUtils2.toFullUrl(item?.pic)).applyGrayPlaceholder()
            .into(holder.findViewById<ImageView>(R.id.item_banner))
    }

    /**
     * Every view type uses this same page layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_home_abs_live_banner_abs
    }
}
