package com.ixleto.live.widget.circle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetCircleFreeGiftBinding
import com.ixleto.live.net.getUserService
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.utils.image.ImageUtils2

/**
 * The free-gift button of the room footer: the gift's picture and how many are left, with a ring
 * that runs down until the next free gift becomes available (then the state is loaded again).
 * Hidden when the server offers no free gift.
 */
class CircleFreeGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBinding = WidgetCircleFreeGiftBinding.inflate(LayoutInflater.from(context), this)

    private var giftSourceType = 0
    private var viewModel: BaseViewModel? = null

    init {
        mBinding.circleRun.onAnimationEnd = {
            viewModel?.let { loadData(giftSourceType, it) }
        }
    }

    /** Asks the server for the free gift of this source type (1 = live room) and shows it. */
    fun loadData(giftSourceType: Int, viewModel: BaseViewModel) {
        this.giftSourceType = giftSourceType
        this.viewModel = viewModel
        viewModel.request({ getUserService().getFreeGiftInfo(giftSourceType) }, { show(it) })
    }

    private fun show(resp: UserFreeGiftResp?) {
        val gift = resp?.giftVo
        if (gift == null) {
            mBinding.circleRun.cancel()
            visibility = GONE
            return
        }
        visibility = VISIBLE
        Glide.with(this).load(ImageUtils2.toFullUrl(gift.pic)).into(mBinding.ivFreeGift)
        mBinding.tvFreeGiftNum.text = (resp.count ?: 0).toString()
        // availableTime is the server time of the next free gift; only a future one runs the ring.
        val waitMillis = (resp.availableTime ?: 0L) - CacheUtil.getCurrentServerTime()
        if (waitMillis > 0) {
            mBinding.circleRun.start(waitMillis)
        } else {
            mBinding.circleRun.cancel()
        }
    }
}
