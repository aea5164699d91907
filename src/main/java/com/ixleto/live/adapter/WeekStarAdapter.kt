/*
 * Binds each week star picture entry to a row, loading its picture from a full URL and showing its
 * explain text.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterWeekStarBinding
import com.ixleto.live.im.sfs.bean.pusher.PicBase
import com.ixleto.live.utils.image.ImageUtils2

class WeekStarAdapter : BaseBindingAdapter<PicBase, AdapterWeekStarBinding>() {
    override fun convert(holder: VBViewHolder<AdapterWeekStarBinding>, item: PicBase) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterWeekStarBinding
        val picBase: PicBase = item as PicBase

        // The picture path is expanded by ImageUtils2, and Glide is tied to the adapter's context.
        val url = ImageUtils2.toFullUrl(picBase.pic)
        Glide.with(context).load(url).into(itemBinding.iconImg)
        itemBinding.text.text = picBase.explain
    }
}
