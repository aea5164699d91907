/*
 * Draws reward milestones as a vertical timeline. Each milestone is reached when currentLiveTime
 * is at least its liveTime. A reached row is dimmed and shows the open chest. itemView2 is the
 * connector above a row and itemView the one below. The first row has no upper connector and the
 * last row has no lower one.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterAwardProgressItemBinding
import com.ixleto.live.resp.back_resp.LiveIndicatorRewardVo

class AwardProgressAdapter(val currentLiveTime: Long) :
    BaseBindingAdapter<LiveIndicatorRewardVo, AdapterAwardProgressItemBinding>() {

    public override fun convert(
        holder: VBViewHolder<AdapterAwardProgressItemBinding>,
        item: LiveIndicatorRewardVo
    ) {
        val title = item

        holder.binding.run {
            val position = holder.absoluteAdapterPosition
            if (position == 0) {
                itemView2.visibility = View.GONE
            } else {
                itemView2.visibility = View.VISIBLE
            }
            if (position == data.size - 1) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }
            // The comparison is inclusive, so a live time equal to the milestone counts as
            // reached.
            if (currentLiveTime >= title.liveTime) {
                llTitle.alpha = 0.4f
                tvTime.alpha = 0.4f
                llTitle.setBackgroundResource(R.drawable.r8_anchor_progress_alpha)
                itemAnchorOval.setBackgroundResource(R.drawable.oval_back_anchor)
                ivTitleChestImg.setImageResource(R.drawable.anchor_progress_open_img)
            } else {
                llTitle.alpha = 1f
                tvTime.alpha = 1f
                llTitle.setBackgroundResource(R.drawable.r8_back_f8f9fa)
                itemAnchorOval.setBackgroundResource(R.drawable.oval_back_anchor_gray)
                ivTitleChestImg.setImageResource(R.drawable.anchor_progress_close_img)
            }
            val aboveIndex = position + 1
            val lowerIndex = position - 1
            // The lower connector takes the FA3A9E colour only when the next milestone is also
            // reached. Otherwise it is d8d8d8.
            if (aboveIndex < data.size && currentLiveTime >= data[aboveIndex].liveTime) {
                itemView.setBackgroundColor(ColorUtils.getColor(CommonR.color.color_FA3A9E))
            } else {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.color_d8d8d8))
            }
            // Short-circuiting skips data[lowerIndex] at position 0. For liveTimes [10, 20, 30]
            // and currentLiveTime 25, row 1's upper connector is coloured, and row 2's stays
            // d8d8d8 because 25 < 30.
            if (position == 0 || currentLiveTime < data[lowerIndex].liveTime || currentLiveTime < title.liveTime) {
                itemView2.setBackgroundColor(ColorUtils.getColor(R.color.color_d8d8d8))
            } else {
                itemView2.setBackgroundColor(ColorUtils.getColor(CommonR.color.color_FA3A9E))
            }
            tvTime.text = title.name
        }

    }
}
