/*
 * Builds a proxy for a party room and registers its instant-messaging subscriptions with
 * ImLiveManager, passing the lifecycle owner to each one. Each registration pairs a
 * PartyImRequestCallback, whose action code picks which id is matched, with a listener built on
 * the same proxy. The listeners reach the room through the proxy's fields.
 */
package com.ixleto.live.ui.party.utils

import account.UserSession
import androidx.lifecycle.LifecycleOwner

import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.manager.UserIdProvider
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.ui.party.activity.PartyRoomVariableListener
import callback.PartyImListener

/**
 * roomId and userId are what PartyImRequestCallback returns to ImLiveManager; listener is exposed
 * to Java as a plain field.
 */
class PartyImProxy(val roomId: Long, val userId: Long, @JvmField val listener: PartyImListener) {

    companion object {
        fun create(liveId: Long, anchorId: Long, onPartyImListener: PartyImListener, owner: LifecycleOwner): PartyImProxy {
            // liveId becomes roomId and anchorId becomes userId, so the callbacks below answer
            // with these two values.
            val proxy = PartyImProxy(liveId, anchorId, onPartyImListener)
            val userId = UserSession.getUserId2()
            // The "liveNotice" subscription exists only when the signed-in user is the anchor; all
            // the other registrations happen for every viewer.
            if (proxy.userId == userId) {
                //主播本人接收直播通知
                ImLiveManager.observe(owner,
                    "liveNotice",
                    SendLiveNoticeMessage::class,
                    PartyImRequestCallback(proxy, 4),
                    PartyLiveEventListener(proxy, 0))
            }
            //接收飘屏消息
            ImLiveManager.observe(owner,
                "liveFloating",
                SendLiveFloatingMessage::class,
                PartyImRequestCallback(proxy, 5),
                PartyLiveEventListener(proxy, 1))
            //第三通用接受关闭房间事件
            ImLiveManager.observe(owner,
                "liveClose",
                SendLiveCloseMessage::class,
                PartyImRequestCallback(proxy, 2),
                PartyLiveEventListener(proxy, 2))
            //通用接受命令消息
            ImLiveManager.observeEvent(owner,
                PartyCommandListener(proxy))
            //通用接受公告消息
            ImLiveManager.observePublicMessage(owner,
                PartyImRequestCallback(proxy, 3),
                PartyLiveMessageListener(proxy))
            //观察房间变量获取和更新
            ImLiveManager.observeVariablesUpdate(owner,
                PartyImRequestCallback(proxy, 0), PartyRoomVariableListener(proxy, 1))
            //观察在线人数获取和更新
            ImLiveManager.observeUserCountChange(owner,
                PartyImRequestCallback(proxy, 1), PartyOnlineCountListener(proxy))
            //接收重要通知
            ImLiveManager.observe(owner,
                "liveImportantNotice",
                SendLiveCommandMessage::class,
                PartyImRequestCallback(proxy, 6),
                PartyLiveEventListener(proxy, 3))
            return proxy
        }
    }
}

/**
 * Gives ImLiveManager the id that a party room subscription matches against. [action] tells the
 * subscriptions apart (0 variables, 1 online count, 2 close, 3 public messages, 4 notices, 5
 * floating, 6 important notices): room variables and the online count come with the room, whose
 * id is its host's user id; the messages carry the live id.
 */
class PartyImRequestCallback(private val proxy: PartyImProxy, private val action: Int) : UserIdProvider {
    /**
     * For example, the notice subscription, created with action 4, gets back roomId, which is the
     * liveId passed to create.
     */
    override fun getUserId3(): Long = if (action == 0 || action == 1) proxy.userId else proxy.roomId
}
