/*
 * Sets up a region row the first time it is bound, while the shared inner region adapter still has
 * no data. Setup picks the initial selected region, gives the region list to that adapter, and
 * shows it as a horizontal list. For right-to-left languages it mirrors the back artwork, and it
 * hides the go control when there are few regions.
 */
package com.ixleto.live.adapter.home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.language.MultiLanguages
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFriendRegionBinding
import com.ixleto.live.resp.back_resp.RegionDataResp

class FriendShipRegionSelectAdapter :
    BaseBindingAdapter<RegionDataResp, AdapterFriendRegionBinding>() {
    /**
     * One inner adapter is shared by every row this adapter binds, and its empty data is what
     * tells convert that setup has not run yet.
     */
    val regionAdapter = FriendShipRegionAdapter()
    override fun convert(
        holder: VBViewHolder<AdapterFriendRegionBinding>, item: RegionDataResp
    ) {
        val v = item
        // After setList puts regions in, later binds skip this block; an empty regions list leaves
        // data empty, so setup repeats on the next bind.
        if (regionAdapter.data.isEmpty()) {
            val bind = holder.binding
            bind.regionRecycler.apply {
                val index = 1
                // Once extraIndex holds 1, the selection is not reset again on a repeated setup.
                if (regionAdapter.extraIndex != index) {
                    regionAdapter.extraIndex = index
                    if (v.default != null)
                        regionAdapter.apply {
                            // Example: regions A, B, C with default B gives 1; a default not in
                            // the list makes indexOfFirst return -1, takeIf turns that into null,
                            // and the result falls back to 0.
                            selectedIndex =
                                v.regions.indexOfFirst { it.region == v.default }.takeIf { it != -1 } ?: 0
                            notifyDataSetChanged()
                        }
                    else
                        regionAdapter.apply {
                            selectedIndex = 0
                            notifyDataSetChanged()
                        }
                }
                regionAdapter.setList(v.regions)
                adapter = regionAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Without an item animator, the notify calls redraw rows without change
                // animations.
                itemAnimator = null
            }
            val language = MultiLanguages.getAppLanguage().language;
            val isRtl =
                language == "ar" || language.startsWith("ar_"); // 检测是否为阿拉伯语
            if (isRtl) {
                // A scaleX of -1 flips these views horizontally, so their artwork points the other
                // way in right-to-left layouts.
                bind.backBg.scaleX = -1f
                bind.backImg.scaleX = -1f
            }
            // With three or fewer regions goCl is hidden, and nothing here shows it again.
            if (v.regions.size < 4) {
                bind.goCl.isVisible = false
            }
        }
    }
}
