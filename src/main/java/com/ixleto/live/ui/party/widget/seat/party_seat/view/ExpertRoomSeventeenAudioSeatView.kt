/*
 * Inflates a seventeen-seat layout into this BaseAudioSeatView at construction. createSeatViews
 * returns the seventeen seat widgets from the binding in seat-number order, so index and seat
 * number always differ by one.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomSeventeenSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房17麦布局页
 */
class ExpertRoomSeventeenAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * Passing this view as the parent attaches the inflated seats to it directly. The binding
     * keeps the references that createSeatViews reads.
     */
    val binding = WidgetPartyExpertRoomSeventeenSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // There are seventeen entries, so a seat number of 17 maps to index 16. The list is
        // rebuilt on each call, but the widgets inside it stay the same.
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
            binding.seat15,
            binding.seat16,
            binding.seat17
        )
    }

}
