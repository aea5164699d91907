/*
 * Helpers shared by the live room screen: welcome bubbles for entering users, warning dialogs from
 * type 13 messages, and a per-sender throttle. Each welcome bubble runs as a coroutine in the
 * caller's lifecycle scope and is stored by message id in welcomeMessageJobs, so cancelWelcomeJobs
 * can stop and forget them all at once. runWithThrottle relies on a Guava cache that keeps sender
 * ids for five minutes after each write.
 */
package com.ixleto.live.ui.live.proxy

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import account.UserSession

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.lxj.xpopup.XPopup
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.dialog.WarmingTimeDialog
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.payload.LiveWarningPayloadBean
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import com.ixleto.live.ui.live.widget.message.LiveChatView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class LivePublicProxy(val context: Context, val viewModel: BaseViewModel) {
    /**
     * 欢迎语消息 Job 管理器：Key 为 msgId，Value 为对应的 Job
     * 使用 ConcurrentHashMap 保证线程安全
     */
    @JvmField val welcomeMessageJobs = ConcurrentHashMap<String, Job>()

    /**
     * Maps a sender id to the time its action last ran. An entry expires 5 minutes after it is
     * written, and the cache evicts entries once it nears 1000; after either, that sender can act
     * again.
     */
    private val welcomeMessageCache: Cache<Long, Long> =
        CacheBuilder.newBuilder()
            .maximumSize(1000)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build()

    fun cancelWelcomeJobs() {
        welcomeMessageJobs.forEach { (_, job) ->
            job.cancel()
        }
        // Cancelled jobs are also dropped from the map, so their ids are forgotten.
        welcomeMessageJobs.clear()
    }

    /**
     * 1欢迎语气泡
     */
    fun handleWelcomeMessage(
        message: SendLiveMessage,
        lifecycleScope: LifecycleCoroutineScope,
        livingAdminList: ArrayList<Long>,
        containerWelcome: BaseMessageView
    ) {
        (message.ext as? LiveEnterBean)?.let {
            // No bubble is shown for the current user's own entry; a message whose ext is not a
            // LiveEnterBean skips this check.
            if (UserSession.getUserId2() == it.userId) {
                return
            }
        }

        // Viewers whose own id is in the admin list never get a bubble.
        val knightOwned = livingAdminList.contains(UserSession.getUserId2())
        if (knightOwned) {
            return
        }

        // The job shows the bubble for 5 s and then hands the message id to the view; cancelling
        // it stops that.
        val job = lifecycleScope.launch {
            welcomeTipJob(containerWelcome, message)
        }
        // A second message with the same msgId replaces the stored job without cancelling the
        // first, which keeps running.
        welcomeMessageJobs[message.msgId] = job
    }

    /**
     * Overload for LiveChatView: it runs welcomeRemoveJob instead of welcomeTipJob, and the admin
     * list does not stop the job.
     */
    fun handleWelcomeMessage(
        message: SendLiveMessage,
        lifecycleScope: LifecycleCoroutineScope,
        livingAdminList: List<Long>,
        containerWelcome: LiveChatView
    ) {
        (message.ext as? LiveEnterBean)?.let {
            if (UserSession.getUserId2() == it.userId) {
                return
            }
        }

        livingAdminList.contains(UserSession.getUserId2())

        val job = lifecycleScope.launch {
            welcomeRemoveJob(containerWelcome, message)
        }
        welcomeMessageJobs[message.msgId] = job
    }

    /**
     * 弹出预警框
     */
    fun warningDialog(message: SendLiveMessage?) {
        // A null message or any type other than 13 shows nothing; for type 13 the payload is cast
        // to LiveWarningPayloadBean.
        if (message?.type == 13) {
            val it = message.payload as LiveWarningPayloadBean
            // Without a duration, a confirm dialog with empty button callbacks is shown; with one,
            // a WarmingTimeDialog gets the duration and the view model, with autoDismiss turned
            // off.
            if (it.duration == null) {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ConfirmCanalDetail2Dialog(
                            context,
                            it.title,
                            message.content,
                            it.mastButton,
                            it.feedbackButton,
                            it.highlights,
                            {},
                            {}
                        )
                    )
                    .show()
            } else {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .asCustom(
                        WarmingTimeDialog(
                            context,
                            it.title,
                            message.content,
                            it.duration ?: 0L,
                            it.mastButton,
                            viewModel,
                            it.highlights
                        )
                    )
                    .show()
            }

        }
    }

    /**
     * Runs action at most once per senderId while that id's cache entry lives. Example: sender 42
     * acts at t=0, a call at t=3 min returns early, and a call after t=5 min runs again.
     */
    fun runWithThrottle(senderId: Long, action: () -> Unit) {
        val cacheKey = senderId
        val lastSentTime = welcomeMessageCache.getIfPresent(cacheKey)
        if (lastSentTime != null) {
            return
        }
        action()
        // The time is stored only after action returns; if action throws, nothing is stored and
        // the next call tries again.
        welcomeMessageCache.put(cacheKey, System.currentTimeMillis())
    }
}
