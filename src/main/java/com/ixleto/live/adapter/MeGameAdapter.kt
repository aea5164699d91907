/*
 * Shows game icons with rounded corners and an optional red dot, reporting taps on the contect
 * view as child clicks. The layout id 0 given to BaseAdapter is not what gets inflated;
 * onCreateDefViewHolder builds a MeGameHolder from view binding, and convert depends on that by
 * casting every holder back.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterMeGameBinding
import com.ixleto.live.resp.bean.MeGameBean
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

class MeGameAdapter : BaseAdapter<MeGameBean, BaseViewHolder>(0) {
    inner class MeGameHolder(val binding: AdapterMeGameBinding) : BaseViewHolder(binding.root)

    init {
        addChildClickViewIds(R.id.contect)
    }

    override fun convert(holder: BaseViewHolder, item: MeGameBean) {
        // This cast holds only while onCreateDefViewHolder is the sole source of holders.
        val gameHolder = holder as MeGameHolder
        // Corners are rounded by 8dp converted to pixels.
        Glide.with(context).load(ImageUtils2.toFullUrl(item.gameVo.iconRound)).transform(
            RoundedCorners(ViewUtils.dpToPxInt(8))
        ).into(gameHolder.binding.image)


        // Visibility is set in both branches so a recycled row never keeps a stale dot.
        if (item.showDot) {
            gameHolder.binding.redDot.visibility = View.VISIBLE
        } else {
            gameHolder.binding.redDot.visibility = View.GONE
        }
    }

    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return MeGameHolder(
            AdapterMeGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
