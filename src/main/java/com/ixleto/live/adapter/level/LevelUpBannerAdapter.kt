/*
 * Fills banner pages that each show an upgrade reward: a title, content text, a picture and a view
 * button. The item's ext string is parsed as JSON into RichCharmSizeBean to size the picture
 * before Glide loads photoUrl into it. Taps on the button are forwarded through clickListener
 * along with the page position.
 */
package com.ixleto.live.adapter.level

import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeImageView
import com.ixleto.live.R
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.chat.UpgradeReward
import com.ixleto.live.resp.back_resp.RichCharmSizeBean
import com.ixleto.live.utils.image.toFullUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ui.ViewUtils

class LevelUpBannerAdapter : BaseBannerAdapter<UpgradeReward>() {


    /**
     * Set by the owner to receive the position of the page whose tv_look was tapped; while it is
     * null, taps do nothing.
     */
    var clickListener: ((Int) -> Unit)? = null
    override fun bindData(
        holder: BaseViewHolder<UpgradeReward>?,
        item: UpgradeReward?,
        position: Int,
        pageSize: Int
    ) {
        holder?.let {
            val image = it.findViewById<ShapeImageView>(R.id.iv_level_image)
            val title = it.findViewById<TextView>(R.id.iv_level_title)
            val detail = it.findViewById<TextView>(R.id.iv_level_detail)
            val tvLook = it.findViewById<TextView>(R.id.tv_look)
            title.text = item?.title
            detail.text = item?.content
            item?.ext?.let { ext ->
                val chatRoom =
                    JsonUtils.fromJson<RichCharmSizeBean>(ext)
                // When ext is absent or does not parse, the layout params are left as they are, so
                // the picture keeps its current size.
                if (chatRoom != null) {
                    val layoutParams = image.layoutParams as ViewGroup.LayoutParams
                    val (height, width) = if (chatRoom.height != null && chatRoom.width != null) {
                        // Each side is the given value, converted with toInt, integer-divided by 3
                        // and treated as dp. For example, height 300 and width 250 give 100 dp and
                        // 83 dp. If either value is missing, both sides become 100 dp.
                        ViewUtils.dpToPx(chatRoom.height.toInt() / 3) to ViewUtils.dpToPx(chatRoom.width.toInt() / 3)
                    } else {
                        ViewUtils.dpToPxInt(100) to ViewUtils.dpToPxInt(100)
                    }
                    layoutParams.height = height    // 设置期望的高度
                    layoutParams.width = width    // 设置期望的宽度
                    image.layoutParams = layoutParams
                }

            }
            Glide.with(image).load(toFullUrl(item?.photoUrl)).into(image)

            ViewUtils.setOnSingleClick(tvLook, 500) {
                clickListener?.invoke(position)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_level_up_rich_charm
    }

}
