/*
 * Shows a looping lucky-bag animation with a count badge and keeps that badge current by polling
 * the bag count on a view model's scope. registerBagNum starts the poll and stores a closure that
 * repeats the same registration. onDetachedFromWindow cancels the job, and onAttachedToWindow uses
 * the closure to start it again. Each successful response goes through updateLuckyBagNum into
 * setLuckyBagNum.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetLuckyBagBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagNewResp
import kotlinx.coroutines.Job

class LuckyBagView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    companion object {
        const val DEFAULT_NUMBER = 0
        /**
         * Public route to the private setter, used by the poll's success callback.
         */
        fun updateLuckyBagNum(luckyBagView: LuckyBagView, bagNewResp: LuckyBagNewResp) {
            luckyBagView.setLuckyBagNum(bagNewResp)
        }
    }

    val binding: WidgetLuckyBagBinding =
        WidgetLuckyBagBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.pagLuckyBag.apply {
            setPath("assets://live_lucky_bag.pag")
            repeatCount = -1//（循环播放）
            scaleMode = 3
            play()
        }
    }

    /**
     * Values of 99 and above show "99+" (150 gives "99+"), zero hides the badge, and any other
     * value, negatives included, is shown as is.
     */
    private fun setLuckyBagNum(bagNewResp: LuckyBagNewResp) {
        if (bagNewResp.number >= 99) {
            binding.tvLuckyNum.text = "99+"
        } else {
            binding.tvLuckyNum.text = bagNewResp.number.toString()
        }
        if (bagNewResp.number == DEFAULT_NUMBER) {
            binding.tvLuckyNum.visibility = View.GONE
        } else {
            binding.tvLuckyNum.visibility = View.VISIBLE
        }
    }

    private var pollingJob: Job? = null
    private var restartPolling: (() -> Unit)? = null

    fun registerBagNum(viewModel: BaseViewModel, targetUserId: Long?) {
        // Polls every 5000 ms for effectively unlimited time; polling stops when the view model
        // scope is cancelled, the view is detached (it starts again on attach) or it registers
        // again.
        pollingJob?.cancel()
        // Captures the same view model and id so that onAttachedToWindow can repeat this exact
        // registration.
        restartPolling = { registerBagNum(viewModel, targetUserId) }
        pollingJob = viewModel.viewModelScope.startCountdown(Long.MAX_VALUE, 5 * 1000, {}, onTick = { _, _ ->
            viewModel.request({
                // Only whether targetUserId is null picks the endpoint; the id itself is not
                // passed to either call.
                if (targetUserId == null) {
                    NetworkServices.getChatService2().getNewLuckyBag()
                } else {
                    NetworkServices.getChatService2().getNewReceivedLuckyBag()
                }
            }, onSuccess = { resp: LuckyBagNewResp? ->
                resp?.let { updateLuckyBagNum(this, it) }
            })
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is false only when a job exists and has stopped; before any registration the job is
        // null, so nothing starts.
        if (pollingJob?.isActive == false) restartPolling?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pollingJob?.cancel()
    }

}
