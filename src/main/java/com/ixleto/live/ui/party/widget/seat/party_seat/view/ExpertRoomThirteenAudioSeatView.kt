/*
 * Sets up a thirteen-seat layout inside this BaseAudioSeatView. The seats are inflated at
 * construction, and createSeatViews returns them in numbered order.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomThirteenSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房13麦布局页
 */
class ExpertRoomThirteenAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * The layout is inflated into this view as soon as this class's initializers run. The seat
     * fields then stay fixed for the life of the view.
     */
    val binding = WidgetPartyExpertRoomThirteenSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // Thirteen entries with index equal to the seat number minus one, so seat7 sits at index 6
        // and seat13 at index 12.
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
            binding.seat13
        )
    }

}
