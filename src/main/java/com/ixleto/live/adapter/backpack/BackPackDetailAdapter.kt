/*
 * Binds backpack history rows that can be either BackpackDetailsResp or BackpackNumberDetailsResp,
 * filling the icon, title, clock time and source text from whichever type the item is. Each row
 * also has a date header. The first row always shows it, and later rows show it only when their
 * calendar day differs from the previous item's, so the list needs to be ordered by creation time
 * for the headers to group rows by day.
 */
package com.ixleto.live.adapter.backpack

import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterBackpackBinding
import com.ixleto.live.resp.back_resp.BackpackDetailsResp
import com.ixleto.live.resp.back_resp.BackpackNumberDetailsResp
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import java.util.Calendar

class BackPackDetailAdapter :
    BaseBindingAdapter<Any, AdapterBackpackBinding>() {
    override fun convert(holder: VBViewHolder<AdapterBackpackBinding>, item: Any) {
        val binding = holder.binding as AdapterBackpackBinding
        val position = holder.absoluteAdapterPosition
        // Both known types give their createTime parsed as epoch milliseconds, with 0 when it is
        // not a number. Any other item type binds nothing here and also gets 0, which formats as
        // the epoch date in the header.
        val createTime: Long = when (item) {
            is BackpackDetailsResp -> {
                Glide.with(binding.ivDiamond)
                    .load(ImageUtils2.toFullUrl(item.displayUrl))
                    .applyGrayPlaceholder()
                    .into(binding.ivDiamond)

                binding.tvDiamondText.setText(item.name)
                binding.tvDiamondTime.setText(
                    TimeUtils.millis2String(
                        item.createTime.toLongOrNull() ?: 0,
                        "HH:mm"
                    ).convertDigits()
                )
                binding.tvDiamondMoney.setText(item.sourceName)
                item.createTime.toLongOrNull() ?: 0
            }

            is BackpackNumberDetailsResp -> {
                Glide.with(binding.ivDiamond)
                    .load(ImageUtils2.toFullUrl(item.displayUrl))
                    .applyGrayPlaceholder()
                    .into(binding.ivDiamond)

                // The number item shows its numeric value as the title, where the other type shows
                // its name.
                binding.tvDiamondText.setText(item.number.toString())
                binding.tvDiamondTime.setText(
                    TimeUtils.millis2String(
                        item.createTime.toLongOrNull() ?: 0,
                        "HH:mm"
                    ).convertDigits()
                )
                binding.tvDiamondMoney.setText(item.sourceName)

                item.createTime.toLongOrNull() ?: 0
            }

            else -> 0
        }

        binding.tvTime.setText(TimeUtils.millis2String(createTime, "yyyy-MM-dd").convertDigits())
        // The first row has no earlier item to compare against, so its header is always shown.
        if (position == 0) {
            binding.tvTime.isVisible = true
        } else {
            // The previous item's time is parsed the same way, so an unparseable or foreign-type
            // neighbour counts as 0.
            val previousItem = getItem(position - 1)
            val previousCreateTimeRaw: Long = when (previousItem) {
                is BackpackDetailsResp -> previousItem.createTime.toLongOrNull()

                is BackpackNumberDetailsResp -> previousItem.createTime.toLongOrNull()

                else -> null
            } ?: 0L

            // The date header is only shown when the day differs from the previous item
            val cal1 = Calendar.getInstance().apply { timeInMillis = previousCreateTimeRaw }
            // Days are compared in the device's default time zone. For example, items at 23:50 and
            // at 00:10 the next day differ in DAY_OF_MONTH, so the second one shows a header.
            val cal2 = Calendar.getInstance().apply { timeInMillis = createTime }
            val isDifferentDay = cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) ||
                    cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH) ||
                    cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH)
            binding.tvTime.isVisible = isDifferentDay
        }


    }


}
