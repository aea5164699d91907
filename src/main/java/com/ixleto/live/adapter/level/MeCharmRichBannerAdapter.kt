/*
 * Fills banner pages that describe a level reward with a title, content text and a picture. The
 * picture's size comes from the item's ext JSON, parsed into RichCharmSizeBean. That size is
 * applied to the view's layout params before Glide loads photoUrl, so the image is laid out at
 * that size.
 */
package com.ixleto.live.adapter.level

import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeImageView
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.back_resp.RichCharmSizeBean
import com.ixleto.live.resp.back_resp.UserRichCharmLevelRewardExplainVo
import com.ixleto.live.utils.image.toFullUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ui.ViewUtils

class MeCharmRichBannerAdapter : BaseBannerAdapter<UserRichCharmLevelRewardExplainVo>() {


    override fun bindData(
        holder: BaseViewHolder<UserRichCharmLevelRewardExplainVo>?,
        item: UserRichCharmLevelRewardExplainVo?,
        position: Int,
        pageSize: Int
    ) {
        holder?.let {
            val image = it.findViewById<ShapeImageView>(R.id.iv_level_image)
            val title = it.findViewById<TextView>(R.id.iv_level_title)
            val detail = it.findViewById<TextView>(R.id.iv_level_detail)
            title.text = item?.title
            detail.text = item?.content

            // Null when the item, its ext or the parse result is null; the picture then keeps the
            // size it already has.
            val chatRoom:RichCharmSizeBean? =  item?.ext?.let { ext ->
                     JsonUtils.fromJson<RichCharmSizeBean>(ext)
            }

            if (chatRoom != null) {
                val layoutParams = image.layoutParams as ViewGroup.LayoutParams
                // The given sizes are used only when both are present. Each is integer-divided by
                // 3 and converted from dp, so 120 by 90 gives 40 dp by 30 dp; otherwise a 100 dp
                // square is used.
                val (height, width) = if (chatRoom.height !=null&&chatRoom.width!=null) {
                    ViewUtils.dpToPx(chatRoom.height.toInt()/3) to ViewUtils.dpToPx( chatRoom.width.toInt()/3)
                }else{
                    ViewUtils.dpToPxInt(100) to ViewUtils.dpToPxInt(100)
                }
                layoutParams.height = height    // 设置期望的高度
                layoutParams.width = width    // 设置期望的宽度
                image.layoutParams = layoutParams
            }
            Glide.with(image).load(toFullUrl(item?.photoUrl)).into(image)

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_charm_rich_banner
    }

}
