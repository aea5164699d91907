/*
 * Handles a successful call connection by recording status 200 and the server's getTime on
 * callInfo, revealing the in-call controls and hiding the calling view. It then starts the
 * heartbeat, countdown and optional screenshot jobs. All three get the same syncTime, so they
 * count from one server start time. Payer-only steps show the answer-time text and request call
 * promotions. Translation is sent only when the response carries an ivParameter.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import android.view.View
import com.ixleto.live.resp.back_resp.CallConnectResp
import com.ixleto.live.utils.LiveRoomUtils

internal fun CallVideoFragment.initObserve5Connect(): (CallConnectResp) -> Unit = {
    val syncTime = it.getTime
    callInfo.status = 200
    callInfo.getTime = syncTime

    // Show answer timeout hint for payer
    if (isPayer()) {
        binding.answerTimeText.visibility = View.VISIBLE
    }

    val isCurrentPayer = callInfo.payUserId == AccountSession.currentUserId()

    // Resolve screenshot strategy for the video call
    val captureInterval = LiveRoomUtils.resolveScreenshotStrategy(
        liveType = 3,
        strategy = callInfo.screenshotStrategy
    )

    // Current user is payer → tell UI the other party is the answerer
    val otherPartyId = callBean.takeIf { isCurrentPayer }?.answer?.userId
    val isOtherPartyAnswer = !isCurrentPayer

    // 1. 通知浮动任务助手
    taskFloatingHelper?.showTask(
        otherPartyId,
        isOtherPartyAnswer,
    )

    binding.apply {
        // 2. 显示更多按钮
        callMore.visibility = View.VISIBLE

        // 3. 显示底部栏
        llBottom.visibility = View.VISIBLE

        // 4. 显示礼物列表
        giftRecycler.visibility = View.VISIBLE

        // 5. 隐藏"等待接听"视图，并取消其进度协程
        tvCalling.apply {
            visibility = View.GONE
            cancelWaitingProgress()
        }
    }

    // 6. 启动通话相关协程
    viewModel.launchCallHeartbeat(callInfo.id, syncTime)
    viewModel.launchCallCountdown(syncTime)
    if (captureInterval != null) {
        // Screenshots start only when resolveScreenshotStrategy returns an interval for live type
        // 3; a null result means no capture job is launched.
        viewModel.launchScreenshot(
            userRole = 3,
            liveId = callInfo.id,
            streamStartTime = syncTime,
            data = captureInterval
        )
    }

    // 7. 如果是付费方，拉取推广方案
    if (isPayer()) {
        viewModel.getCallPromotion()
    }

    // 语音翻译
    it.ivParameter?.let { iv -> sendTranslation(iv, it.translationLanguage) }
}
