/*
 * Holds a nine-seat layout inside this BaseAudioSeatView. The seats are inflated when the view is
 * built and returned in numbered order by createSeatViews.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyExpertRoomNineSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView

/**
 * 专家房9麦布局页
 */
class ExpertRoomNineAudioSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * The layout's views are added straight into this view when the initializer runs, and that
     * happens only after the base constructor returns.
     */
    val binding = WidgetPartyExpertRoomNineSeatBinding.inflate(LayoutInflater.from(context), this)

    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        // There are nine entries, and position n holds seat n+1, so seat9 is at index 8.
        return listOf(
            binding.seat1,
            binding.seat2,
            binding.seat3,
            binding.seat4,
            binding.seat5,
            binding.seat6,
            binding.seat7,
            binding.seat8,
            binding.seat9
        )
    }

}
