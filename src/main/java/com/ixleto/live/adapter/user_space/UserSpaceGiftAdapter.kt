/*
 * Binds a gift cell with its image and a count such as ×3, or shows an empty cell when the gift
 * has no URL.
 */
package com.ixleto.live.adapter.user_space

import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterUserSpaceGiftBinding
import com.ixleto.live.resp.back_resp.UserOtherGiftVo
import com.ixleto.live.utils.image.ImageUtils2

class UserSpaceGiftAdapter : BaseBindingAdapter<UserOtherGiftVo, AdapterUserSpaceGiftBinding>() {

    override fun convert(holder: VBViewHolder<AdapterUserSpaceGiftBinding>, item: UserOtherGiftVo) {
        val binding = holder.binding
        val resp = item
        if (resp.url == null) {
            // INVISIBLE keeps the cell's layout size. Clearing Glide stops any pending load and
            // drops an image left in this reused view by a previous item.
            binding.itemNum.visibility = View.INVISIBLE
            Glide.with(binding.itemImg.context).clear(binding.itemImg)
        } else {
            binding.itemNum.visibility = View.VISIBLE
            Glide.with(binding.itemImg.context)
                .load(ImageUtils2.toFullUrl(resp.url))
                .into(binding.itemImg)
            binding.itemNum.text = "×" + resp.number
        }
    }

}
