/*
 * Binds a list of purchase duration options, highlighting the row at selectedPosition and dimming
 * options that have no price in the current currency. payType picks the currency: 0 checks
 * diamond, and any other value checks gameCoins. getSelectedItem reads the chosen option back from
 * the same selectedPosition.
 */
package com.ixleto.live.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemDaysBinding
import com.ixleto.live.resp.bean.DaysBean
import com.ixleto.live.translation.R.string

class DaysAdapter : BaseBindingAdapter<DaysBean, ItemDaysBinding>() {
    /**
     * -1 means nothing is selected; convert reads this per row, so a change shows only on rows
     * that are rebound.
     */
    var selectedPosition = -1
    var payType = -1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemDaysBinding>, item: DaysBean) {
        val viewBinding = holder.binding
        if (holder.absoluteAdapterPosition == selectedPosition) {
            viewBinding.daysTv.setBackgroundResource(R.drawable.shape_shop_days_selected)
        } else {
            viewBinding.daysTv.setBackgroundResource(R.drawable.r8_back_f8f9fa)
        }
        // A days value of -1 shows the permanent label; otherwise a value such as 30 becomes 30
        // followed by the localized days suffix.
        if (item.days == -1) {
            viewBinding.daysTv.text = StringUtils.getString(string.permanent)
        } else {
            viewBinding.daysTv.text = "${item.days}${StringUtils.getString(string.one_days)}"
        }
        if (payType == 0) {
            //钻石
            if (item.diamond == null) {
                viewBinding.root.alpha = 0.5f
                viewBinding.root.setClickable(false)
            } else {
                viewBinding.root.alpha = 1f
                viewBinding.root.setClickable(true)
            }
        } else {
            //游豆
            if (item.gameCoins == null) {
                viewBinding.root.alpha = 0.5f
                viewBinding.root.isClickable = false
            } else {
                viewBinding.root.alpha = 1f
                viewBinding.root.isClickable = true
            }
        }
    }

    fun getSelectedItem(): DaysBean? {
        // getOrNull returns null for the unselected -1 or for any index past the end of the list.
        val item: DaysBean? = data.getOrNull(selectedPosition)
        return item
    }
}
