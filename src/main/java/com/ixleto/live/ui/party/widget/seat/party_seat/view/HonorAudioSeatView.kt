/*
 * Inflates a twelve-seat layout into this BaseAudioSeatView when the view is built.
 * createSeatViews returns those twelve seats in numbered order.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyHonorSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 荣誉房麦位布局页
 */
class HonorAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * Using this view as the parent places the layout's children directly inside it. The binding
     * keeps the seat references that createSeatViews reads.
     */
    val binding = WidgetPartyHonorSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // The list follows seat numbering: seat1 is at index 0 and seat12 at index 11, twelve
        // entries in all.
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
            binding.seat12
        )
    }
}
