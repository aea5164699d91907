/*
 * Shows the supreme-mode party seat panel by inflating one seat layout into this view and
 * returning its thirteen seat views, seat1 through seat13, in order.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartySupermeSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.HonorAudioSeatItemView

/**
 * 尊享模式
 */
class SupremeAudioSeatView(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {
    /**
     * Inflated with this view as parent, so the seat layout becomes this view's content while the
     * property initializer runs.
     */
    val mBinding = WidgetPartySupermeSeatBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Each call returns a new list that holds the same thirteen views. Index n-1 holds seatn, so
     * seat1 is at index 0 and seat13 at index 12.
     */
    override fun createSeatViews(): List<BaseAudioSeatItemView> {
        return listOf(
            mBinding.seat1,
            mBinding.seat2,
            mBinding.seat3,
            mBinding.seat4,
            mBinding.seat5,
            mBinding.seat6,
            mBinding.seat7,
            mBinding.seat8,
            mBinding.seat9,
            mBinding.seat10,
            mBinding.seat11,
            mBinding.seat12,
            mBinding.seat13
        )
    }
}
