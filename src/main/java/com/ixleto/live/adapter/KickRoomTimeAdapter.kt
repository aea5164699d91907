/*
 * Lists kick durations given in whole minutes, each labelled with its largest whole unit and
 * styled as selected or not. selectedPosition is only read here, so a caller must change it and
 * refresh the rows for the highlight to move.
 */
package com.ixleto.live.adapter

import android.graphics.Typeface
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterKickRoomTimeBinding
import java.util.concurrent.TimeUnit

class KickRoomTimeAdapter :
    BaseBindingAdapter<Int, AdapterKickRoomTimeBinding>() {
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun convert(
        holder: VBViewHolder<AdapterKickRoomTimeBinding>,
        item: Int
    ) {
        val time: Int = item

        holder?.binding?.tvTime?.text = run {
            // Each unit truncates, e.g. 1500 minutes is 90000000 ms, 1 day, giving 1Days; 90
            // minutes gives 1Hr. Since input is whole minutes, the seconds fallback is reached
            // only for zero or negative values.
            val timeMillis = time * 60L * 1000L
            val days = TimeUnit.MILLISECONDS.toDays(timeMillis)
            val hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis)
            when {
                days > 0 -> "${days}Days"
                hours > 0 -> "${hours}Hr"
                minutes > 0 -> "${minutes}Min"
                else -> "${minutes}s"
            }
        }
        // The selection is matched against the absolute adapter position, and both branches set
        // background, typeface and colour.
        if (selectedPosition == holder?.absoluteAdapterPosition) {
            holder?.binding?.tvTime?.setBackgroundResource(R.drawable.r4_gradient_fa3a9e_fe1849_fc772a)
            holder?.binding?.tvTime?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder?.binding?.tvTime?.setTextColor(ColorUtils.getColor(R.color.commonButtomTextColor))
        } else {
            holder?.binding?.tvTime?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder?.binding?.tvTime?.setBackgroundResource(R.drawable.r4_0d000000)
            holder?.binding?.tvTime?.setTextColor(ColorUtils.getColor(R.color.black))
        }

    }
}
