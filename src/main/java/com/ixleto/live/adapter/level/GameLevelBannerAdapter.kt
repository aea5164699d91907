/*
 * Binds each medal in a banner, a BaseBannerAdapter from the zhpan bannerview library, to one
 * ImageView inflated from adapter_game_level_banner, loading the picture with Glide. The URL comes
 * from photoUrl or fallbackPhotoUrl depending on createTime, and either one is passed through
 * toFullUrl first.
 */
package com.ixleto.live.adapter.level

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.UserPartyGameMedal
import com.ixleto.live.utils.image.toFullUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GameLevelBannerAdapter : BaseBannerAdapter<UserPartyGameMedal>() {

    override fun bindData(
        holder: BaseViewHolder<UserPartyGameMedal>?,
        item: UserPartyGameMedal?,
        position: Int,
        pageSize: Int
    ) {

        val gameLevelBannerItem =
            holder?.findViewById<ImageView>(R.id.game_level_banner_item)

        // If the layout lacks this view, nothing is loaded; a null item also takes the fallback
        // branch, because item?.createTime is then null.
        gameLevelBannerItem?.let {
            if (item?.createTime == null) { // 存在createTime说明就是勋章，可以用新的，不存在就是默认勋章用fallback
                Glide.with(it.context)
                    .load(toFullUrl(item?.fallbackPhotoUrl))
                    .into(it)
            } else {
                Glide.with(it.context)
                    .load(toFullUrl(item?.photoUrl))
                    .into(it)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_game_level_banner
    }

}
