/*
 * Shows selectable amount choices. convert fills the amount and icon and picks the row background
 * by comparing the row's position with selectedPosition. A tap only reports the item and position
 * to selectListener; the highlight moves when the caller then calls updateSelectedPosition, which
 * redraws the old row and the new one.
 */
package com.ixleto.live.adapter.live

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.resp.bean.live.WatchFeeItemBean

class WatchFeeAmountAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_watch_fee_selector) {

    /**
     * -1 means no row is selected, so no row gets the selected background.
     */
    var selectedPosition: Int = -1  // 记录当前选中的位置
    var selectListener: ((WatchFeeItemBean?, Int?) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        val item = item as WatchFeeItemBean
        val position = holder.layoutPosition
        // 找到控件
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val root = holder.itemView

        tvAmount.text = item.amount.toString()
        ivIcon.setImageResource(item.unitIconResId)

        // 设置背景
        root.setBackgroundResource(
                if (position == selectedPosition) R.drawable.bg_watch_fee_selector_selected
                else R.drawable.bg_watch_fee_selector_default
        )
        // 设置点击事件（选中）
        root.setOnClickListener {
            // The position is captured at bind time, and the tap does not change selectedPosition
            // itself.
            selectListener?.invoke(item, position)
        }
    }

    /**
     * Example: with row 2 selected, calling this with 4 rebinds rows 2 and 4; starting from -1,
     * only row 4 is rebound.
     */
    fun updateSelectedPosition(position: Int) {
        val oldPos = selectedPosition
        selectedPosition = position
        if (oldPos != -1) notifyItemChanged(oldPos)
        notifyItemChanged(position)
    }
}
