/*
 * Gives this BaseAudioSeatView a twenty-one-seat layout. It inflates the layout at construction
 * and returns the seats, ordered by number, from createSeatViews, so list position and seat number
 * always differ by one.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomTwentyOneSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房21麦布局页
 */
class ExpertRoomTwentyOneAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * The layout is inflated into this view in this class's initializer, after the base
     * constructor returns. Every seat returned by createSeatViews comes from this binding.
     */
    val binding =
        WidgetPartyExpertRoomTwentyOneSeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index n holds seat n+1, so seat21 is at index 20. A new list is created on each call, but it
     * wraps the same widget instances every time.
     */
    override fun createSeatViews(): List<BaseAudioSeatItemView> {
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
            binding.seat17,
            binding.seat18,
            binding.seat19,
            binding.seat20,
            binding.seat21
        )
    }

}
