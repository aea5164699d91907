package com.ixleto.live.adapter.recharge

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.utils.EventHandler
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages that show a picture and route taps through EventHandler.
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
            // The action is tried first. The target is used only when handleClickEvent reports the
            // action was not handled.
            if (!EventHandler.handleClickEvent(bean.action)) {
                EventHandler.handleClickEvent(bean.target)
            }
        }
    }
}
