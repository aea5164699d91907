/*
 * Binds emoji group tabs: each tab shows its picture and is greyed out with a lock icon unless its
 * available flag passes CommonUtils2.isLongEqualToOne. The tab at selectedPosition also shows a
 * selection marker.
 */
package com.ixleto.live.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterEmojiTabBinding
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader

class EmojiTabAdapter : BaseBindingAdapter<LiveEmojiGroupResp, AdapterEmojiTabBinding>() {
    /**
     * Starts at 0, so the first tab is marked selected; convert reads it per row, so changes show
     * only once rows are rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: VBViewHolder<AdapterEmojiTabBinding>, item: LiveEmojiGroupResp) {
        val viewBinding = holder.binding

        if (CommonUtils2.isLongEqualToOne(item.available)) {
            viewBinding.ivLock.visibility = View.GONE
            viewBinding.ivEmojiTab.alpha = 1f
        } else {
            //置灰
            viewBinding.ivEmojiTab.alpha = 0.4f
            viewBinding.ivLock.visibility = View.VISIBLE
        }

        if (selectedPosition == holder.absoluteAdapterPosition){
            viewBinding.ivSelect.visibility = View.VISIBLE
        }else{
            viewBinding.ivSelect.visibility = View.GONE
        }

        ImageLoader.loadPlain(Glide.with(context), item.pic).into(viewBinding.ivEmojiTab)

    }
}
