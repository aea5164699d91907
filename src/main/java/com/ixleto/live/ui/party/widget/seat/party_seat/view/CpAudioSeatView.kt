/*
 * Inflates a twelve-seat layout into this BaseAudioSeatView and returns those seats from
 * createSeatViews, with seat1 first.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyCpSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * CP房麦位布局页
 */
class CpAudioSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * This is set in this class's own initializer, which runs after the base constructor has
     * finished. createSeatViews reads it, so the seats can only be reached after that point.
     */
    val binding = WidgetPartyCpSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // Twelve entries, with each index equal to the seat number minus one, so seat12 is at
        // index 11. Each call builds a new list over the same view instances.
        return listOf(
            binding.seat1, binding.seat2,
            binding.seat3, binding.seat4, binding.seat5, binding.seat6,
            binding.seat7, binding.seat8, binding.seat9, binding.seat10,
            binding.seat11, binding.seat12
        )
    }
}
