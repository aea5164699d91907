/*
 * Gives this BaseAudioSeatView an eleven-seat arrangement. The layout is inflated once at
 * construction, and createSeatViews exposes its seats in numbered order.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyEmperorSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 皇帝房麦位布局页
 */
class EmperorAudioSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * The layout is inflated once per view instance and attached directly to this view. Its seat
     * fields are what createSeatViews returns.
     */
    val binding = WidgetPartyEmperorSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // The seats follow their numbering, so index 0 is seat1 and index 10 is seat11, eleven
        // seats in all.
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
            binding.seat11
        )
    }
}
