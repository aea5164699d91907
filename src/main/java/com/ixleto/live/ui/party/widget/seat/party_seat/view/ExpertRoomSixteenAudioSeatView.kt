/*
 * Provides a sixteen-seat layout for this BaseAudioSeatView. The layout is inflated once when the
 * view is constructed, and createSeatViews returns the sixteen seats, beginning with seat1.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomSixteenSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房16麦布局页
 */
class ExpertRoomSixteenAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * This is assigned in this subclass's initializer after the base constructor has run. It
     * places the layout's views inside this view and keeps typed references to every seat.
     */
    val binding = WidgetPartyExpertRoomSixteenSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // The list is ordered by seat number, so index 15 is seat16, the last of the sixteen.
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
            binding.seat16
        )
    }

}
