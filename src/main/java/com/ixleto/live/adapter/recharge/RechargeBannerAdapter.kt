package com.ixleto.live.adapter.recharge

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages that show a picture and open the banner's link when tapped.
 */
class RechargeBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int) = R.layout.adapter_recharge_banner

    override fun bindData(holder: BaseViewHolder<BannerBean>, bean: BannerBean, position: Int, pageSize: Int) {
        val itemPic = holder.findViewById<ImageView>(R.id.item_banner)
        // itemPic and the target of into() are the same view, looked up twice.
        Glide.with(itemPic.context).load(ImageUtils2.toFullUrl(bean.pic))
            .applyGrayPlaceholder()
            .into(holder.findViewById<ImageView>(R.id.item_banner))
        itemPic.setOnClickListener {
            // The link opens through the router; a banner without one opens its nativeLink as a
            // plain VIEW intent (a link no app can open is ignored).
            val link = bean.link
            val nativeLink = bean.nativeLink
            if (!link.isNullOrEmpty()) {
                RouterUtils.navigate(null, link)
            } else if (!nativeLink.isNullOrEmpty()) {
                runCatching { ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(nativeLink))) }
            }
        }
    }
}
