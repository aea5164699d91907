/*
 * Builds the fifteen-seat layout for this BaseAudioSeatView when the view is created. It then
 * returns the fifteen seat widgets from createSeatViews, ordered by seat number.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyAmusementSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 游乐园房麦位布局页
 */
class AmusementAudioSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * Inflating with this view as the parent puts the layout's views straight into this view. The
     * binding keeps direct references to each seat widget.
     */
    val binding = WidgetPartyAmusementSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // The list index equals the seat number minus one, so seat5 sits at index 4 and seat15 at
        // index 14.
        return listOf(
            binding.seat1,
            binding.seat2,
            binding.seat3,
            binding.seat4,
            binding.seat5,
            binding.seat6,
            binding.seat7,
            binding.seat8,
            binding.seat9,
            binding.seat10,
            binding.seat11,
            binding.seat12,
            binding.seat13,
            binding.seat14,
            binding.seat15
        )
    }
}
