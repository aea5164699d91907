/*
 * Shows incoming gift messages as at most two animated rows in a container, and merges repeat
 * gifts from the same sender. addGift filters a message and keys it by sender and gift id. It then
 * adds to the count of a row already showing that key, opens a new LiveGiftItemView row, or parks
 * the message in pendingMessages when two rows are open. A small time-limited cache keeps each
 * key's running total, so a new row for a recently shown key continues the count. A lifecycle
 * destroy marks the proxy destroyed and releases every row.
 */
package com.ixleto.live.ui.live.proxy.gift

import android.animation.LayoutTransition
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import account.AccountSession
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.bean.GiftNeedBean
import com.ixleto.live.widget.gift.GiftAnimationListener
import com.ixleto.live.widget.gift.LiveGiftItemView
import java.util.concurrent.TimeUnit

class GiftAnimationProxy(
    lifecycleOwner: LifecycleOwner,
    private val context: Context,
    val liveInfo: LiveRoomInfo,
    @JvmField val container: LinearLayout
) {
    var destroyed = false
    @JvmField val pendingMessages = mutableListOf<SendLiveMessage>()

    /**
     * Holds the rows currently shown, keyed by sender and gift id; its size limits how many rows
     * may open.
     */
    @JvmField val activeViews = mutableMapOf<String, LiveGiftItemView>()
    /**
     * Keeps up to 3 keys, and each entry is dropped 10 seconds after its last put, so putting it
     * again restarts that timer.
     */
    private val giftCountCache: Cache<String, GiftNeedBean> = CacheBuilder.newBuilder()
        .maximumSize(3)
        .expireAfterWrite(10, TimeUnit.SECONDS)
        .build()

    var onHeadClick: ((Long?) -> Unit)? = null
    var restrictToSelf: Boolean = false

    companion object {
        const val initialValue = 0
    }

    init {
        // Appear and disappear animators are removed so rows show and vanish at once, while the
        // default change animations still move the remaining rows.
        val transition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
            setAnimator(LayoutTransition.APPEARING, null)
            setAnimator(LayoutTransition.DISAPPEARING, null)
        }
        container.layoutTransition = transition
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed = true
                release()
            }
        })
    }

    fun addGift(sendLiveMessage: SendLiveMessage) {
        // A message is dropped when the proxy is destroyed, when ext or payload is missing, when
        // restrictToSelf is set and another user sent it, or when its gift has type 4.
        if (destroyed) return
        val extBean = sendLiveMessage.ext ?: return
        val payload = sendLiveMessage.payload ?: return
        extBean as MessageUserExtBean
        if (restrictToSelf && (extBean.user.userId != AccountSession.getUserId())) return
        payload as InviteGiftPayloadBean
        if (payload.gift.type == 4) return
        // The sender id and gift id are joined as text with a separator. User 12 sending gift 3 gives "12_3".
        val key = "${extBean.user.userId}_${payload.gift.id}"
        val giftItemView = activeViews[key]
        // A row whose startEndAnm is set counts as leaving, so a new gift for its key is handled
        // like a new key.
        if (giftItemView == null || giftItemView.startEndAnm) {
            // At most two gift rows are shown; further gifts wait and are merged by sender and gift
            if (activeViews.keys.size >= 2) {
                // A pending message merges only when both key and nickname match, and the counts
                // add: a pending 2 plus a new 3 becomes 5.
                val pending = pendingMessages.find {
                    val bean = it.ext as MessageUserExtBean
                    val gift = it.payload as InviteGiftPayloadBean
                    "${bean.user.userId}_${gift.gift.id}" == key && gift.nickname == payload.nickname
                }
                if (pending == null) {
                    pendingMessages.add(sendLiveMessage)
                } else {
                    val bean = pending.payload as InviteGiftPayloadBean
                    pending.payload =
                        bean.copy(giftCount = payload.giftCount + bean.giftCount)
                }
            } else {
                var isExists = false
                // Within 10 seconds of the last write for this key, the earlier total carries
                // over: an endNum of 5 plus a new count of 3 gives 8, and isExists marks the row
                // as a continuation.
                var have = giftCountCache.getIfPresent(key)
                if (have == null) {
                    have = GiftNeedBean(1, payload.giftCount, payload.gift.id)
                    giftCountCache.put(key, have)
                } else {
                    have.endNum = payload.giftCount + have.endNum
                    isExists = true
                }
                LiveGiftItemView(context, null).apply {
                    setData(extBean.user, payload, liveInfo.nickname ?: "", key, isExists, have, this@GiftAnimationProxy)
                    // Posting runs the queue step from the container's message queue after the
                    // current callback returns.
                    setOnGiftAnimationEnd { key ->
                        container.post(GiftQueueRunnable(this@GiftAnimationProxy, key, this))
                    }
                    setOnHeadOnClickListener {
                        onHeadClick?.invoke(it)
                    }
                }.apply {
                    setOnNumListener {
                        // Putting the same entry again only restarts its 10-second expiry, which
                        // keeps the total alive while the count is still changing.
                        val have = giftCountCache.getIfPresent(key)
                        if (have != null) {
                            giftCountCache.put(key, have)
                        }
                    }
                    activeViews[key] = this
                    container.addView(this)
                    mBinding.root.startAnimation(giftInAnim)
                    giftInAnim?.setAnimationListener(GiftAnimationListener(this))
                }
            }
        } else {
            if (giftItemView.giftNeed?.endNum != null) {
                // The row's own target grows by the new count, so a row aiming for 5 that receives
                // 3 now aims for 8.
                giftItemView.giftNeed?.endNum = giftItemView.giftNeed?.endNum!! + payload.giftCount
            }
            
            var have = giftCountCache.getIfPresent(key)
            if (have != null) {
                giftCountCache.put(key, have)
            }
            // A row is restarted only while its animation scope is active: the scope is cancelled,
            // then the number animation replays when isThanTen holds, and a pulse plays otherwise.
            if (giftItemView.animationScope?.isActive == true) {
                if (giftItemView.animationScope?.isActive == true) {
                    giftItemView.animationScope?.cancel()
                }
                if (giftItemView.giftNeed?.isThanTen() == true) {
                    giftItemView.startNumberAnimation()
                } else {
                    giftItemView.playCountPulse()
                }
            }
        }
    }

    /**
     * Cancels each row's animation scope before dropping the rows and their views, and discards
     * waiting messages so none of them plays later.
     */
    fun release() {
        pendingMessages.clear()
        activeViews.values.forEach {
            it.animationScope?.cancel()
            it.animationScope = null
        }
        activeViews.clear()
        container.removeAllViews()
    }
}
