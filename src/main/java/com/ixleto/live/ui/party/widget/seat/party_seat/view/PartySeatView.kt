/*
 * Lays out the eight seats of the standard party room and exposes each one to the base class by a
 * zero-based id. Ids 0 to 7 map to seat1 to seat8, and any other id throws.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartySeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView

class PartySeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseSeatView(context, attrs) {

    val mBinding: WidgetPartySeatBinding

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = WidgetPartySeatBinding.inflate(inflater, this)
        // Follows the assignment of mBinding, so getSeat finds the binding ready if initSeats
        // reaches it.
        initSeats()
    }

    /**
     * Must match the ids that getSeat maps, here 0 through 7.
     */
    override fun getSeatCount(): Int = 8
    /**
     * The offset is one: id 7 returns seat8, and id 8 throws.
     */
    override fun getSeat(seatId: Int): BaseSeatItemView = with(mBinding) {
        when (seatId) {
            0 -> seat1
            1 -> seat2
            2 -> seat3
            3 -> seat4
            4 -> seat5
            5 -> seat6
            6 -> seat7
            7 -> seat8
            else -> throw Exception("no SeatItemView")
        }
    }

}
