/*
 * Inflates a twenty-seat layout into this BaseAudioSeatView while the view is being constructed.
 * createSeatViews returns all twenty seat widgets from the binding in seat-number order, so
 * callers can find a seat by its number minus one.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomTwentySeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房20麦布局页
 */
class ExpertRoomTwentyAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * Attaching to this view puts the seats straight into its hierarchy. This property must be set
     * before createSeatViews can return them, and that happens once this class's initializer has
     * run.
     */
    val binding = WidgetPartyExpertRoomTwentySeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // There are twenty entries, from seat1 at index 0 to seat20 at index 19. The comma after
        // the last entry is allowed in Kotlin and adds no element.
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
        )
    }

}
