/*
 * Draws the tab row: each GiftSendTitleBean shows its title. The tab whose type equals
 * selectedType gets white text and a visible underline, while the others get dimmed text and an
 * invisible line that still keeps its space.
 */
package com.ixleto.live.adapter.gift

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftDialogTitleBinding
import com.ixleto.live.resp.bean.GiftSendTitleBean

class GiftTitleAdapter : BaseBindingAdapter<GiftSendTitleBean, AdapterGiftDialogTitleBinding>() {


    /**
     * -1 means no tab is highlighted until a type is set. Setting it redraws every tab, because
     * both the old and new selected tab must change.
     */
    var selectedType: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: VBViewHolder<AdapterGiftDialogTitleBinding>, item: GiftSendTitleBean) {
        val adapterGiftDialogTitleBinding = holder.binding
        // Matching is by type, not position, so several tabs light up together if they share a
        // type.
        if (selectedType == item.type) {
            adapterGiftDialogTitleBinding.tvGiftItemTitle.setTextColor(ColorUtils.getColor(R.color.white))
            adapterGiftDialogTitleBinding.vGiftItemLine.visibility = View.VISIBLE
        } else {
            adapterGiftDialogTitleBinding.tvGiftItemTitle.setTextColor(ColorUtils.getColor(R.color.color_ffffff_30))
            adapterGiftDialogTitleBinding.vGiftItemLine.visibility = View.INVISIBLE
        }
        adapterGiftDialogTitleBinding.tvGiftItemTitle.text = item.title
    }

}
