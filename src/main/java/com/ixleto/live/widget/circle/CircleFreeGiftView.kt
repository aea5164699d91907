package com.ixleto.live.widget.circle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetCircleFreeGiftBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.utils.image.ImageUtils2

/**
 * The free-gift button of the room footers: the gift's icon with the number of free gifts the
 * user holds, and a ring that empties until the next free gift (availableTime, an epoch time in
 * ms; duration, the length of one wait in ms). When the wait is over the state is loaded again.
 */
class CircleFreeGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = WidgetCircleFreeGiftBinding.inflate(LayoutInflater.from(context), this)

    /** The last state loaded; null before the first load. */
    var freeGift: UserFreeGiftResp? = null
        private set

    /** Loads the free-gift state for the given gift source type (1 = live room) and shows it. */
    fun loadData(giftSourceType: Int, viewModel: BaseViewModel) {
        viewModel.request({ NetworkServices.getUserService().getFreeGiftInfo(giftSourceType) }, { resp ->
            show(resp)
            binding.circleRun.onAnimationEnd = {
                // Where animations are off the ring's animator ends at once: ask again only once the wait is over.
                if (System.currentTimeMillis() >= (resp?.availableTime ?: 0L)) loadData(giftSourceType, viewModel)
            }
        })
    }

    private fun show(resp: UserFreeGiftResp?) {
        freeGift = resp
        val gift = resp?.giftVo
        // Without a free gift configured the button is hidden.
        visibility = if (gift == null) View.GONE else View.VISIBLE
        gift ?: return
        Glide.with(binding.ivFreeGift).load(ImageUtils2.toFullUrl(gift.pic)).into(binding.ivFreeGift)
        val count = resp.count ?: 0
        binding.tvFreeGiftNum.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvFreeGiftNum.text = count.toString()
        val remaining = (resp.availableTime ?: 0L) - System.currentTimeMillis()
        val duration = resp.duration ?: 0L
        if (remaining > 0 && duration > 0) {
            binding.circleRun.start(remaining, (remaining.toFloat() / duration).coerceAtMost(1f))
        } else {
            binding.circleRun.setProgress(0f)
        }
    }
}
