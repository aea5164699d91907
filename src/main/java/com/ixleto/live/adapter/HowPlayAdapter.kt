/*
 * Renders a list of HowPlayBean items, each as an inflated AdapterHowPlayBinding row showing a
 * circle-cropped icon and a marker view. Clicks on the child view R.id.contect are registered once
 * at construction, so the host receives them through the adapter's child-click listener rather
 * than wiring each row.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterHowPlayBinding
import com.ixleto.live.resp.bean.HowPlayBean
import com.ixleto.live.utils.image.ImageUtils

class HowPlayAdapter() : BaseAdapter<HowPlayBean, HowPlayAdapter.HowPlayHolder>(0) {
    init {
        addChildClickViewIds(R.id.contect)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): HowPlayHolder {
        val binding = AdapterHowPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowPlayHolder(binding)
    }

    override fun convert(holder: HowPlayHolder, item: HowPlayBean) {
        // The marker's visibility is set in both branches because holders are recycled; a row last
        // bound to a checked item would otherwise keep showing it.
        if (item.isChecked) {
            holder.binding.huan.visibility= View.VISIBLE
        } else {
            holder.binding.huan.visibility= View.GONE
        }
        Glide.with(context)
           .load(ImageUtils.toFullUrl(item.data.iconRound))
           .transform(CircleCrop())
           .into(holder.binding.image)
    }

    inner class HowPlayHolder(val binding: AdapterHowPlayBinding) : BaseViewHolder(binding.root)
}
