/*
 * Eight-seat game layout that maps positions 0 to 7 onto the seat1 to seat8 views of its binding
 * for the base view's seat handling. initSeats runs in init, after mBinding has been inflated,
 * because property initializers and init blocks run in declaration order.
 */
package com.ixleto.live.ui.party.widget.seat.party_game_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyGameSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView

class PartyGameSeatView constructor(context: Context, attrs: AttributeSet?) :
    BaseSeatView(context, attrs) {

    val mBinding =
        WidgetPartyGameSeatBinding.inflate(LayoutInflater.from(context), this)

    init {
        initSeats()
    }

    override fun getSeatItemView(position: Int): BaseSeatItemView {
        return when (position) {
            0 -> mBinding.seat1
            1 -> mBinding.seat2
            2 -> mBinding.seat3
            3 -> mBinding.seat4
            4 -> mBinding.seat5
            5 -> mBinding.seat6
            6 -> mBinding.seat7
            7 -> mBinding.seat8
            else -> throw Exception("no SeatItemView")
        }
    }

    /**
     * Must match the branches above: any position from 8 upward throws.
     */
    override fun getSeatCount(): Int {
        return 8
    }

}
