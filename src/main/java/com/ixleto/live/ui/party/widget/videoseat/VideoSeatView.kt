/*
 * VideoSeatView lays out the nine video seat cells and gives them to the base class in order seat1
 * to seat9.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ixleto.live.databinding.WidgetVideoSeatBinding
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatView
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatItemView

class VideoSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseVideoSeatView(context, attrs) {
    val mBinding = WidgetVideoSeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The list order sets each cell's position, which the base class presumably uses as its seat
     * index.
     */
    override fun createSeatViews(): List<BaseVideoSeatItemView> {
        return listOf(
            mBinding.seat1,
            mBinding.seat2,
            mBinding.seat3,
            mBinding.seat4,
            mBinding.seat5,
            mBinding.seat6,
            mBinding.seat7,
            mBinding.seat8,
            mBinding.seat9
        )
    }
}
