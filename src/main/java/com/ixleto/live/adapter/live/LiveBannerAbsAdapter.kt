/*
 * Banner pages for BannerBean items: each page uses adapter_live_banner_abs, and bindData loads
 * the bean's pic into item_banner, with a gray placeholder shown while it loads.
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

class LiveBannerAbsAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_live_banner_abs
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        item: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val bean = item
        // item is nullable, so a page without a bean passes null to toFullUrl.
        Glide.with(holder.findViewById<ImageView>(R.id.item_banner).context).load(ImageUtils2.toFullUrl(bean?.pic))
            .applyGrayPlaceholder().into(holder.findViewById<ImageView>(R.id.item_banner))
    }
}
