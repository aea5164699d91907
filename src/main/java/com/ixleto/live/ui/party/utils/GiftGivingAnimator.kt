/*
 * Plays gift-sending animations that fly from the sender's seat to each recipient's seat.
 * bindSeatViews must run first. It stores the container, puts the hall rectangle under key "0",
 * and attaches a global-layout listener to each seat view, handing it this animator and the seat
 * key. playGiftAnimation resolves start and end keys from the seat list and looks up their
 * rectangles in viewRects. For each pair it takes a pooled GiftGivingAnimationBean or inflates a
 * new one, then launches startGiftAnm in the view model's scope. recycleExpired trims the pool by
 * age.
 */
package com.ixleto.live.ui.party.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetGiftGivingAnimBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.resp.bean.GiftGivingAnimationBean
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment
import kotlinx.coroutines.launch
import seat.SeatBean
import ui.dpToPx
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 礼物赠送动画
 */
class GiftGivingAnimator(lifecycleOwner: BasePartyFragment<*, *>, private val viewModel: BaseViewModel) {

    companion object {
        /**
         * Key for the hall position; seat keys are seat index plus one, so seat 0 becomes "1" and
         * never clashes with "0".
         */
        const val ROOT_INDEX = "0"
    }

    @JvmField internal var container: ViewGroup? = null
    /**
     * Pool of reusable animation views, polled in playGiftAnimation and pruned by recycleExpired.
     */
    @JvmField internal val recycledQueue = ConcurrentLinkedQueue<GiftGivingAnimationBean>()
    private val spectatorRect by lazy(GiftGivingAnimationProxySpectatorRect.instance) // 大厅
    internal val centerRect by lazy(GiftGivingAnimationProxyCenterRect.instance) // 中麦
    /**
     * 40 dp in pixels, for example 120 px at density 3.
     */
    internal val offsetX = 40.dpToPx() // 默认x偏移量
    internal val offsetY = 40.dpToPx() // 默认y偏移量

    /**
     * Seat key to measured rectangle. A pair whose key is absent is skipped when playing.
     */
    @JvmField internal val viewRects = ConcurrentHashMap<String, RectBean>()

    init {
        lifecycleOwner.lifecycle.addObserver(GiftGivingAnimationProxyObserver(this))
    }

    // 回收资源
    fun recycleExpired() {
        val now = System.currentTimeMillis()
        val iterator = recycledQueue.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            // A bean stamped at time t is dropped once now exceeds t + 30000 ms; at exactly 30000
            // ms it stays.
            if (now - bean.timestamp > 30000) {
                // The ConcurrentLinkedQueue iterator supports remove while other threads poll or
                // add.
                iterator.remove() // 安全删除
            }
        }
    }

    // 获取中麦位置
    fun getCenterRect(): RectBean {
        return centerRect
    }

    // 初始化座位坐标[points 麦位索引与View的配对]
    fun bindSeatViews(container: FrameLayout, videoIndex: Int, vararg points: Pair<String, View>) {
        this.container = container

        // The hall rectangle is written on every bind, so key "0" always exists once bindSeatViews
        // has run.
        viewRects[ROOT_INDEX] = spectatorRect // 初始化大厅位置

        // 遍历传入的多个View并绑定全局布局监听器。
        points.forEach { (index, view) ->
            val observer = view.viewTreeObserver
            // The listener gets the observer, the view, this animator, the seat key and
            // videoIndex.
            val listener = GlobalLayoutRectListener(
                observer,
                view,
                this,
                index,         // 此View对应的麦位索引
                videoIndex
            )
            observer.addOnGlobalLayoutListener(listener)
        }
    }

    // 播放礼物赠送动画
    fun playGiftAnimation(
        context: Context,
        sendLiveMessage: SendLiveMessage,
        userData: MutableList<SeatBean>
    ) {
        // A null ext or payload ends the call silently; a payload of another type throws
        // ClassCastException.
        val ext = (sendLiveMessage.ext ?: return) as MessageUserExtBean
        val payload = (sendLiveMessage.payload ?: return) as InviteGiftPayloadBean
        // 1. 快速过滤无效礼物
        if (payload.gift.animationType != 0) return

        // 2. 计算起点索引（默认为root）
        val startIndex =
            userData.firstOrNull { it.user?.userId == ext.user.userId }?.index?.plus(1)?.toString() ?: ROOT_INDEX

        // 3. 构建所有有效的动画路径
        val pairs = payload.recipientIds?.mapNotNull { targetId ->
            userData.firstOrNull { it.user?.userId == targetId }?.let { targetSeat ->
                startIndex to (targetSeat.index + 1).toString()
            }
        }?.toTypedArray()


        // 4. 批量播放动画
        pairs?.forEach { (startIndex, endIndex) ->
            // 再次状态检查
            if (sendLiveMessage.ext == null || sendLiveMessage.payload == null) return@forEach
            // Type 4 gifts are skipped for every recipient pair. For the start key: a sender on
            // seat index 2 gives "3", and an unseated sender gives "0". Recipients with no seat
            // are dropped before this point.
            if (payload.gift.type == 4) return@forEach

            // 获取起点和终点坐标
            val startRect = viewRects[startIndex]
            val endRect = viewRects[endIndex]

            // Seats whose layout has not yet been measured have no rectangle, so that recipient
            // gets no animation.
            if (startRect != null && endRect != null) {
                // A pooled view is reused when available. Otherwise a new one is inflated and
                // stamped with the current time for later expiry.
                val anm = recycledQueue.poll() ?: run {
                    // 5. 创建新动画
                    val binding = WidgetGiftGivingAnimBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                    GiftGivingAnimationBean(
                        bing = binding, timestamp = System.currentTimeMillis()
                    )
                }

                // Each pair gets its own coroutine, and all of them are cancelled when the view
                // model's scope ends.
                viewModel.viewModelScope.launch {
                    startGiftAnm(
                        payload,
                        anm,
                        this@GiftGivingAnimator,
                        startRect,
                        endRect,
                        context
                    )
                }
            }
        }
    }
}
