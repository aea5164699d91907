/*
 * Runs when the call connects. It sets the call record's status to 200 and its getTime, and swaps
 * the calling text for the in-call controls. It then shows the floating task view and starts the
 * heartbeat, countdown, optional screenshots, promotion and translation through the view model.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import android.view.View
import com.ixleto.live.resp.back_resp.CallConnectResp
import com.ixleto.live.utils.LiveRoomUtils
import kotlin.jvm.internal.Lambda

class ObserveCallConnected(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (CallConnectResp) -> Unit {
    override fun invoke(resp: CallConnectResp) {
        val getTime = resp.getTime
        val userId = AccountSession.defaultZero()
        fragment.run {
            callVo.status = 200
            callVo.getTime = getTime
            binding.run {
                callMore.visibility = View.VISIBLE
                llBottom.visibility = View.VISIBLE
                tvCalling.visibility = View.GONE
                // The waiting job is cancelled and nulled together with hiding tvCalling, so the
                // calling text stops updating.
                tvCalling.waitingJob?.cancel(null)
                tvCalling.waitingJob = null
            }
            // Example: payUserId 5 and session id 5 gives isCaller true, so the answer userId is
            // passed and showCallButton is false; otherwise null is passed and the button shows.
            val isCaller = callVo.payUserId == userId
            val anotherUserId = if (isCaller) callStartResp?.answer?.userId else null
            val showCallButton = isCaller.not()
            taskFloatingViewManager?.showTask(anotherUserId, showCallButton)

            // Heartbeat and countdown both start from the getTime taken from the connect response.
            viewModel.launchCallHeartbeat(callVo.id, getTime)
            viewModel.launchCallCountdown(getTime)

            // Screenshots start only when resolveScreenshotStrategy returns non-null for type 3
            // and this call's strategy.
            LiveRoomUtils.resolveScreenshotStrategy(3, callVo.screenshotStrategy)?.let {
                viewModel.startScreenshot(3, callVo.id, getTime, it)
            }
            if (needsCallPromotion) {
                viewModel.getCallPromotion()
            }

            // Translation starts only when the response carries an ivParameter.
            if (resp.ivParameter != null) {
                startTranslation(resp.ivParameter, resp.translationLanguage)
            }
        }
    }
}
