/*
 * Inflates an eight-seat layout into this BaseAudioSeatView and returns those seats from
 * createSeatViews, ordered by seat number.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartySeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 默认房麦位布局页
 */
class PartyAudioDefaultSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * This is assigned in this class's initializer, after the base constructor, and it attaches
     * the layout's views to this view.
     */
    val binding = WidgetPartySeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // There are eight entries, with each index equal to the seat number minus one, so seat8 is
        // at index 7.
        return listOf(
            binding.seat1, binding.seat2,
            binding.seat3, binding.seat4, binding.seat5, binding.seat6,
            binding.seat7, binding.seat8
        )
    }
}
