/*
 * Fetches live reminders through the given view model and shows them in a flipping marquee.
 * loadData passes the result to an InflatingMarqueeView adapter, which init attached to the
 * marquee, and stopLoop halts the flipping.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetPartyCoverMarqueeBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.ui.party.widget.InflatingMarqueeView

class PartyCoverMarqueeView(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {

    private val binding: WidgetPartyCoverMarqueeBinding =
        WidgetPartyCoverMarqueeBinding.inflate(LayoutInflater.from(context), this)

    val mBinding: WidgetPartyCoverMarqueeBinding get() = binding

    private val adapter = InflatingMarqueeView(context, 3)

    init {
        binding.marquee.setMarqueeFactory(adapter)
    }

    fun loadData(model: BaseViewModel) {
        model.request({ NetworkServices.liveService2.getLiveRemind() }, {
            // A null result leaves the view as it was. An empty list is still passed to the
            // adapter but never hides the view.
            it ?: return@request
            if (it.isNotEmpty()) {
                visibility = VISIBLE
            }
            adapter.setData(it)
            // Flipping starts only when there are two or more items, and is not restarted if it is
            // already running.
            if (it.size > 1 && !mBinding.marquee.isFlipping) {
                mBinding.marquee.startFlipping()
            }
        })

    }

    /** Stops the marquee flipping (the host screen calls this when it is destroyed). */
    fun stopLoop() {
        mBinding.marquee.stopFlipping()
    }
}
