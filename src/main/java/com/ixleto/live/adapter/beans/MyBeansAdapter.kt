/*
 * Draws one bar per MyBeansBean, splitting the row by layout weight between a filled part and the
 * rest in proportion to the total passed to the constructor. The count label sits inside the bar
 * when the bar is wide enough and after it otherwise. The last row is labelled as today and drawn
 * at full opacity. style chooses between two colour sets.
 */
package com.ixleto.live.adapter.beans

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterWeekRewardsBinding
import com.ixleto.live.resp.bean.MyBeansBean

class MyBeansAdapter(private val total: Long) :
    BaseBindingAdapter<MyBeansBean, AdapterWeekRewardsBinding>() {

    /**
     * 0 selects the first colour set below, and any other value selects the second. Rows that are
     * already bound keep their colours until they are rebound.
     */
    var style = 0

    override fun convert(holder: VBViewHolder<AdapterWeekRewardsBinding>, item: MyBeansBean) {
        val binding = holder.binding
        // Bar weights share a total of 10, with a minimum of 0.1 for the filled part
        var num1 = item.num.toFloat() / total * 10f
        // Example: with total 500, num 100 gives 2.0 and a remainder of 8.0, while num 3 gives
        // 0.06, which is raised to 0.1 so that a sliver of bar still shows. A num of 0 also gets
        // 0.1.
        if (num1 <= 0.1f || item.num == 0L) {
            num1 = 0.1f
        }
        val num2 = 10f - num1
        with(binding.cons) {
            val layoutParams: LinearLayout.LayoutParams =
                layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = num1
            // Assigning the params back requests a new layout, so the changed weight takes effect.
            setLayoutParams(layoutParams)
        }
        with(binding.llEnd) {
            val layoutParams: LinearLayout.LayoutParams =
                layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = num2
            setLayoutParams(layoutParams)
        }
        // item.data is read as epoch milliseconds and shown as month-day.
        binding.weekTime.text = TimeUtils.millis2String(item.data.toLong(), "MM-dd")
        binding.tvNum.text = item.num.toString()
        binding.tvEndNum.text = item.num.toString()
        // At weight 2 or more (a fifth of the row), the count shows inside the bar. When num
        // equals total, the remainder is 0, so llEnd is GONE; otherwise INVISIBLE keeps its weight
        // as blank space.
        if (num1 >= 2) {
            binding.llCenter.visibility = View.VISIBLE
            if (num2 == 0f) {
                binding.llEnd.visibility = View.GONE
            } else {
                binding.llEnd.visibility = View.INVISIBLE
            }
        } else {
            // Narrow bars show the count after the bar instead.
            binding.llEnd.visibility = View.VISIBLE
            binding.llCenter.visibility = View.INVISIBLE
        }
        // The final item replaces its date with the localised "today" string.
        if (holder.absoluteAdapterPosition + 1 == data.size) {
            binding.weekTime.text = context.getString(com.ixleto.live.translation.R.string.today)
        }
        if (style == 0) {
            binding.weekTime.setTextColor(ColorUtils.getColor(R.color.color_924a1c))
            binding.tvEndNum.setTextColor(ColorUtils.getColor(R.color.color_ffaa01))
            binding.weekImg.setImageResource(R.drawable.r12_back_ffaa01)
            if (holder.absoluteAdapterPosition + 1 == data.size) {
                binding.tvNum.setTextColor(ColorUtils.getColor(R.color.white))
                binding.weekImg.setAlpha(1.0f)
            } else {
                binding.tvNum.setTextColor(ColorUtils.getColor(R.color.color_ffaa01))
                binding.weekImg.setAlpha(0.3f)
            }
        } else {
            binding.weekTime.setTextColor(ColorUtils.getColor(R.color.color_9757ff))
            binding.tvEndNum.setTextColor(ColorUtils.getColor(R.color.color_9757ff))
            binding.weekImg.setImageResource(R.drawable.r12_back_9757ff)
            if (holder.absoluteAdapterPosition + 1 == data.size) {
                binding.tvNum.setTextColor(ColorUtils.getColor(R.color.white))
                binding.weekImg.setAlpha(1.0f)
            } else {
                binding.tvNum.setTextColor(ColorUtils.getColor(R.color.color_9757ff))
                binding.weekImg.setAlpha(0.3f)
            }
        }
    }
}
