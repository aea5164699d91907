/*
 * A Runnable that shows or refreshes a lucky-gift banner from a live command message, then passes
 * round playback to LuckyGiftHelper. It runs only while the host lifecycle is at least STARTED and
 * the view is attached. It stores a key of room, gift and start time in host.tag, so a repeat run
 * for the same message does nothing unless force is set. On rebind it anchors the view, fills in
 * its data, restarts the countdown from the payload's expiry and saves the message in MMKV for the
 * seconds that remain.
 */
package com.ixleto.live.utils.luckygift

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.manager.LuckyGiftFlags
import com.ixleto.live.widget.gift.LuckyGiftEffectView
import com.ixleto.live.widget.gift.LuckyGiftPositionRunnable
import com.tencent.mmkv.MMKV

class LuckyGiftEffectTask(
    private val host: LuckyGiftDisplay,
    private val effectView: LuckyGiftEffectView,
    private val message: SendLiveCommandMessage,
    private val force: Boolean,
    private val topAnchor: View,
    private val bottomAnchor: View,
    private val showOnlyAnchor: Boolean,
    private val appContext: Context,
    private val currentRoomId: String,
    private val sceneType: Int,
    private val isPlayGift: Boolean,
    private val autoPlay: Boolean,
    private val onGiftFinished: ((giftId: Long?) -> Unit)?
) : Runnable {
    override fun run() {
        // If the host is stopped or the view is detached, the task returns quietly and nothing is
        // rebound or saved.
        if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!effectView.isAttachedToWindow) return

        val ext = message.getExtBean()
        val roomId = ext?.roomId
        val giftId = ext?.giftId
        val startTime = ext?.startTime
        // Null ext fields still make a key, such as "null_null_null", so every message without ext
        // shares one key.
        val key = "${roomId}_${giftId}_${startTime}"

        // force rebinds even when the key matches the one already shown.
        val shouldRebind = force || key != host.tag
        if (shouldRebind) {
            host.tag = key
            effectView.topAnchorView = topAnchor
            effectView.bottomAnchorView = bottomAnchor

            // Both anchor updates are posted, so they run on the views' message queues after this
            // method returns.
            effectView.post { LuckyGiftEffectView.attachBottomAnchor(effectView, bottomAnchor) }
            bottomAnchor.post(LuckyGiftPositionRunnable(effectView, 10, bottomAnchor, true))

            val payload = message.getPayloadBean()
            val extBean = message.getExtBean()
            val url = message.content

            effectView.payloadBean = payload
            effectView.extBean = extBean
            effectView.iconUrl = url

            val binding = effectView.binding

            // Read before any visibility change, so it shows whether the banner was on screen
            // before this run.
            val previouslyVisible = binding.root.visibility == View.VISIBLE
            val sameAsCurrent = url == effectView.iconUrl && effectView.giftId == payload?.getPic()

            // A banner that is already showing is refreshed only when force is set, and it is
            // reset before it reloads.
            if (!previouslyVisible || force) {
                if (binding.root.visibility == View.VISIBLE) {
                    effectView.reset()
                }
                LuckyGiftFlags.setLuckyGiftEnabled(true)
                binding.root.visibility = View.VISIBLE
                effectView.visibility = View.VISIBLE
                effectView.loadImages(payload?.getPic(), payload?.getBgUrl())
                effectView.stopCountdown()
                // Restarts from the previous remaining seconds; a payload with an expiry replaces
                // this value below.
                if (effectView.lastShownId > 0) {
                    effectView.startCountdown(effectView.lastShownId)
                }

                if (url != null) {
                    effectView.showMessage(url)
                }

                if (payload != null) {
                    effectView.giftId = payload.getPic()
                    payload.getExpiredTime()?.let { expiredTime ->
                        var currentTime = (expiredTime - System.currentTimeMillis()) / 1000
                        when {
                            currentTime > 0 -> {}
                            else ->  currentTime = 0
                        }
                        effectView.lastShownId = currentTime
                        // An expired gift resets the view instead of counting down.
                        if (currentTime <= 0) {
                            effectView.reset()
                        } else {
                            effectView.started = effectView.isStartTimeReached(extBean)
                            effectView.startCountdown(effectView.lastShownId)


                            val json = JsonUtils.moshi
                                .adapter<SendLiveCommandMessage>(SendLiveCommandMessage::class.java)
                                .toJson(message)
                            // Saves the whole message as JSON with an MMKV expiry equal to the
                            // remaining seconds, so the saved copy lapses with the gift.
                            if (effectView.lastShownId > 0) {
                                val mmkv = MMKV.defaultMMKV()
                                mmkv.encode(
                                    "key_lucky_gift_message",
                                    json,
                                    effectView.lastShownId.toInt()
                                )
                            }
                        }
                    }
                }
            }

            // Round playback runs on every rebind unless showOnlyAnchor is set, even when the
            // banner was not refreshed.
            if (!showOnlyAnchor) {
                LuckyGiftHelper.showLuckyGiftForRound(
                    appContext,
                    host.lifecycle,
                    ext,
                    currentRoomId,
                    sceneType,
                    isPlayGift,
                    autoPlay,
                    onGiftFinished
                )

            }
        }
    }
}
