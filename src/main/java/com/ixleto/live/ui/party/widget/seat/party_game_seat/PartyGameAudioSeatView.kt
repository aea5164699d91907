/*
 * Game party seat layout that inflates eight GameAudioSeatItemView cells and returns them as its
 * seat list.
 */
package com.ixleto.live.ui.party.widget.seat.party_game_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyGameSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

class PartyGameAudioSeatView(context: Context, attrs: AttributeSet?) :
    BaseAudioSeatView(context, attrs) {

    private val binding = WidgetPartyGameSeatBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this
    )

    /**
     * Each call builds a new list over the same eight bound views, in order from seat1 at index 0
     * to seat8 at index 7.
     */
    override fun createSeatViews(): List<GameAudioSeatItemView> {
        return listOf(
            binding.seat1,
            binding.seat2,
            binding.seat3,
            binding.seat4,
            binding.seat5,
            binding.seat6,
            binding.seat7,
            binding.seat8
        )
    }
}
