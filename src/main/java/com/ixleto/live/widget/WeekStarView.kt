/*
 * A collapsible weekly-star rank panel: tapping weekLl toggles between a collapsed header and an
 * expanded view showing the gift score, detail link, rank and rank change. setData stores the
 * latest rank and fills the texts whether or not they are visible. Each toggle reports the new
 * expanded state through the callback set by setShowWeekStarCallBack.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetWeekStarBinding
import com.ixleto.live.resp.back_resp.ActSelfRankBaseVo
import xds.discovery.NumberFormatter
import ui.clickThrottle
import com.ixleto.live.translation.R as TranslationR

class WeekStarView(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private val binding = WidgetWeekStarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Mirrors the state the tap handler last switched to; the panel starts collapsed.
     */
    private var expanded = false

    private var expandCallback: ((Boolean) -> Unit)? = null

    private var detailCallback: (() -> Unit)? = null

    /**
     * Read on expand so the rank change is hidden for first place; before any setData it is null,
     * and the rank-change line is shown.
     */
    private var rankData: ActSelfRankBaseVo? = null

    init {
        binding.weekLl.clickThrottle(500) {
            if (!expanded) {
                binding.weekGift.visibility = View.VISIBLE
                binding.weekDetail.visibility = View.VISIBLE
                binding.weekRank.visibility = View.VISIBLE
                if (rankData?.rank == 1L) {
                    binding.weekRankDelta.visibility = View.GONE
                } else {
                    binding.weekRankDelta.visibility = View.VISIBLE
                }
                binding.tipImg.setImageResource(R.drawable.week_star_down)
                expanded = true
                expandCallback?.invoke(expanded)
            } else {
                binding.weekGift.visibility = View.GONE
                binding.weekDetail.visibility = View.GONE
                binding.weekRank.visibility = View.GONE
                binding.weekRankDelta.visibility = View.GONE
                binding.tipImg.setImageResource(R.drawable.week_star_top)
                expanded = false
                expandCallback?.invoke(expanded)
            }
        }
        binding.weekDetail.clickThrottle(500) {
            // Does nothing until setShowDetail registers a callback; only the latest registered
            // callback is kept.
            detailCallback?.invoke()
        }
    }

    fun setData(rank: ActSelfRankBaseVo) {
        rankData = rank
        // When the panel is already expanded, the rank-change visibility must be updated here,
        // because the tap handler only sets it on expand.
        if (expanded) {
            if (rank.rank == 1L) {
                binding.weekRankDelta.visibility = View.GONE
            } else {
                binding.weekRankDelta.visibility = View.VISIBLE
            }
        }
        binding.weekGift.text =
            StringUtils.getString(TranslationR.string.week_gift, NumberFormatter.formatNumber(rank.score))
        binding.weekRank.text =
            StringUtils.getString(TranslationR.string.week_rank, NumberFormatter.formatNumber(rank.rank))
        binding.weekRankDelta.text =
            StringUtils.getString(TranslationR.string.week_rank_delta, NumberFormatter.formatNumber(rank.rankDelta))
    }

    fun setShowDetail(back: () -> Unit) {
        detailCallback = back
    }

    fun setShowWeekStarCallBack(back: (Boolean) -> Unit) {
        expandCallback = back
    }

}
