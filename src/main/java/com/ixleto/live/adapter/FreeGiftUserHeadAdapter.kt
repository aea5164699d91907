/*
 * Binds a row of circular user avatars and shows a selection highlight behind the avatar at
 * selectedPosition.
 */
package com.ixleto.live.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFreeGiftUserHeadBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageUtils2

class FreeGiftUserHeadAdapter : BaseBindingAdapter<UserBasicVo, AdapterFreeGiftUserHeadBinding>() {
    /**
     * Defaults to 0, so the first avatar is highlighted; it is compared against the absolute
     * adapter position on each bind, so only rebound rows reflect a change.
     */
    var selectedPosition = 0


    override fun convert(holder: VBViewHolder<AdapterFreeGiftUserHeadBinding>, item: UserBasicVo) {
        val viewBinding = holder.binding
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.avatar))
            .transform(CircleCrop())
            .into(viewBinding.ivHeadView)
        if (selectedPosition == holder.absoluteAdapterPosition) {
            viewBinding.ivSelectBack.visibility = View.VISIBLE
        } else {
            viewBinding.ivSelectBack.visibility = View.GONE
        }
    }
}
