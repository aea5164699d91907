package com.ixleto.live.manager

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat.util.SessionTimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.firebase.messaging.RemoteMessage
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.resp.bean.PromptNoticeBean
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.CallVideoActivity
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.ui.message.MessageActivity
import com.ixleto.live.ui.message.MessageStrangerActivity
import com.ixleto.live.ui.party.activity.PartyActivity
import com.ixleto.live.widget.PushNoticeView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList

/**
 * Queues push notices and shows them one at a time over the current activity; this is meant to run
 * on the main thread.
 */
object PromptNoticeManager {

    internal val mNoticeList = LinkedList<PromptNoticeBean>()

    fun showNotice(message: RemoteMessage) {
        CoroutineScopeManager.mainScope2.launch {
            handleNoticeMessage(message)
        }
    }


    internal suspend fun invokePlayNotice(promptNoticeBean: PromptNoticeBean) {
        // The top activity is dropped if it is finishing or destroyed.
        val topActivity = ActivityUtils.getTopActivity()?.takeIf {
            !it.isDestroyed && !it.isFinishing
        }

        if (topActivity is MainActivity) {
            when(LandingPageCache.getPrimaryPageIdAt(topActivity.currentTab)){
                // 首页处于该页面时不显示提示
                4 -> {
                    playNextNotice()
                    return
                }
            }
        }

        // On these screens, or while a game is showing, the current notice is discarded rather
        // than requeued.
        if (topActivity is CallVideoActivity || topActivity is LiveVideoActivity || topActivity is LiveSpectatorActivity
            || topActivity is MessageActivity || topActivity is MessageStrangerActivity
            || topActivity is PartyActivity || GameUtils.isGameShowing == true
        ) {
            playNextNotice()
            return
        }

        // With no usable activity, the notice is queued again and retried after one second. With
        // nothing else queued the same bean comes straight back, so it keeps retrying until an
        // activity appears.
        if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) {
            mNoticeList.add(promptNoticeBean)
            delay(1000)
            playNextNotice()
            return
        }

        // 触发震动
        SessionTimeUtils.vibrate()

        // The dismiss callback chains to the next queued notice, once: only while this notice is
        // still the queue's head.
        val pushNoticeView = PushNoticeView(topActivity, promptNoticeBean) {
            if (mNoticeList.peek() === promptNoticeBean) playNextNotice()
        }
        val activity = pushNoticeView.context
        if (activity !is AppCompatActivity || activity.isFinishing || activity.isDestroyed) {
            playNextNotice()
            return
        }

        val rootView: View = activity.window.decorView.findViewById(android.R.id.content)
        // Showing is posted so it runs after the content view is laid out.
        rootView.post {
            pushNoticeView.initView()
        }

        // The view observes the activity lifecycle so it can react when the activity goes away.
        activity.lifecycle.addObserver(pushNoticeView)
    }

    private fun playNotice(promptNoticeBean: PromptNoticeBean) {
        CoroutineScopeManager.mainScope2.launch {
            invokePlayNotice(promptNoticeBean)
        }
    }

    internal fun playNextNotice() {
        // The head is the notice that has ended; an empty queue then ends the chain.
        mNoticeList.poll()
        if (mNoticeList.isNotEmpty()) {
            val poll = mNoticeList.peek()
            playNotice(poll)
        }
    }

}
