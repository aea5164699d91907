/*
 * Draws region tabs, each with up to three country flags or an "all regions" icon, plus a text.
 * The tab at selectedIndex gets the selected background. A region of null or -1 shows the all icon
 * and hides the second and third flags; any other region shows one flag per entry of
 * showCountries.
 */
package com.ixleto.live.adapter.home

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFriendShipRegionBinding
import com.ixleto.live.resp.back_resp.RegionResp
import country.flag.CountryFlags

class FriendShipRegionAdapter : BaseBindingAdapter<RegionResp, AdapterFriendShipRegionBinding>() {
    /**
     * Position of the highlighted tab; 0 highlights the first tab until the value changes and the
     * rows are rebound.
     */
    var selectedIndex = 0
    var extraIndex = 0
    override fun convert(holder: VBViewHolder<AdapterFriendShipRegionBinding>, item: RegionResp) {
        val vbViewHolder = holder
        val bean = item
        val mViewBinding = vbViewHolder.binding
        with(mViewBinding) {
            if (bean.region == null) {
                ivCountry1.setImageResource(R.drawable.friend_ship_region_all)
                ivCountry2.visibility = View.GONE
                ivCountry3.visibility = View.GONE
            }
            // 显示 region 对应国旗
            bean.region?.let {
                if (it != -1) {

                    listOf(ivCountry1, ivCountry2, ivCountry3)
                        .forEachIndexed { index, view ->
                            val imageView = view as ShapeableImageView
                            // An index past the end of showCountries, or a code with no flag
                            // entry, gives null and hides that image. For example, two countries
                            // show the first two images and hide the third.
                            val flagResId = CountryFlags.countryFlags[bean.showCountries.getOrNull(index)]
                            if (flagResId != null) {
                                imageView.visibility = View.VISIBLE
                                imageView.setImageResource(flagResId)
                            } else {
                                imageView.visibility = View.GONE
                            }
                        }
                } else {
                    ivCountry1.setImageResource(R.drawable.friend_ship_region_all)
                    ivCountry2.visibility = View.GONE
                    ivCountry3.visibility = View.GONE
                }
            }
            tvRegionContent.text = bean.content
            // Both branches set a background, so recycled rows never keep the previous row's
            // selection look.
            if (selectedIndex == vbViewHolder.absoluteAdapterPosition) {
                consRegion.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
            } else {
                consRegion.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
            }
        }
    }

}
