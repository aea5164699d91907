/*
 * Shows chat messages as bubbles that slide horizontally across the view, each in its own vertical
 * lane. addMessage queues a message and, if no loop is running, starts a coroutine on ioScope2
 * that drains the queue once a second. For each message, findFreeTop picks a top offset from the
 * PositionBeans in activeViews, and then setDataView, on the main dispatcher, fills a pooled
 * binding, registers its bean, adds it and animates translationX. Bindings come from viewPool and
 * go back through recycleBinding, and the pool is cleared 60 s after the queue empties or when the
 * view detaches. onMeasure sets viewWidth and containerHeight, which both the lane search and the
 * animation distance read.
 */
package com.ixleto.live.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.LayoutBarrageViewBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.PublicScreenPayloadBean
import com.ixleto.live.im.sfs.core.LevelComparator
import com.ixleto.live.ui.live.widget.AnimationEndListener
import com.ixleto.live.utils.LevelUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ViewUtils
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingDeque
import kotlin.random.Random

class BarragePlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {

        /**
         * Returns without adding anything when ext is not a MessageUserExtBean or has no user. The
         * binding may be a reused one, so every field it shows is set again here.
         */
        fun setDataView(view: BarragePlayView, message: SendLiveMessage, topMargin: Int) {
            val ext = message.ext as? MessageUserExtBean ?: return
            val user = ext.user ?: return
            val atUsers = ext.atUsers
            val content = message.content
            val translateContent = (message.payload as? PublicScreenPayloadBean)?.translateContent

            val bind = view.getLayoutBarrageViewBinding()
            // A pooled binding may still show the previous message's translation, so both views
            // are hidden first and shown again only below.
            bind.translateMessageTv.visibility = View.GONE
            bind.lineView.visibility = View.GONE
            bind.avFv.setFrameString(user.avatarFrame)
            bind.avatar.loadAvatar(user.userId, user.avatar)
            bind.vUserLabel.bindWithFactory(1902, user) {
                // Reuses the label's existing LevelChangeColorText if the factory hands one back;
                // otherwise it builds one capped at 60 dp and one line.
                val textView = it as? LevelChangeColorText ?: LevelChangeColorText(view.context, null).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    this.maxWidth = ViewUtils.dpToPxInt(60)
                    this.maxLines = 1
                    this.ellipsize = TextUtils.TruncateAt.END
                    this.textSize = 10f
                    this.setTextColor(Color.WHITE)
                }
                textView.text = user.nickname
                textView.setNicknameColor(R.color.white, user.nicknameColor)
                textView
            }
            // Each mentioned user adds "@ " plus the nickname with no separator, so mentions of A
            // and B give "@ A@ B" ahead of the content.
            var atName = ""
            atUsers?.let {
                it.forEach { user ->
                    atName += "@ ${user.nickname}"
                }
            }

            bind.messageTv.text = "$atName$content"
            // The translation line appears only when it is non-empty and differs from the original
            // text.
            if (content != translateContent && !translateContent.isNullOrEmpty()) {
                bind.translateMessageTv.visibility = View.VISIBLE
                bind.lineView.visibility = View.VISIBLE
                bind.translateMessageTv.text = "$atName$translateContent"
            }
            ViewUtils.setOnSingleClick(bind.warnLl, 500) { view.onCallListener?.invoke(user) }

            // Falls back to white when parseHexColor gives null for the user's color.
            val nicknameColor = LevelUtils.parseHexColor(user.nicknameColor)
                ?: ColorUtils.getColor(R.color.white)
            bind.messageTv.setTextColor(nicknameColor)
            bind.translateMessageTv.setTextColor(nicknameColor)
            // Measured unconstrained so the natural size is known before placement: cW sets the
            // travel distance and cH the lane height.
            val (cW, cH) = measureSize(bind.root)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
            params.topMargin = topMargin
            bind.root.layoutParams = params
            // Assign unique ID
            val viewId = UUID.randomUUID().toString()
            // The lane height stored is the measured height plus 30 px, which leaves space between
            // stacked bubbles when findFreeTop computes gaps.
            val positionBean = PositionBean(viewId, view.viewWidth, topMargin, cW, cH + 30)
            bind.root.tag = positionBean
            // Register active view
            view.activeViews.add(positionBean)
            view.addView(bind.root)

            // Left-to-right starts at viewWidth, just past the right edge, and ends at -cW, fully
            // past the left edge; Arabic mirrors both ends.
            val startX = if (view.isAr) -view.viewWidth.toFloat() else view.viewWidth.toFloat()
            val endX = if (view.isAr) +cW.toFloat() else -cW.toFloat()
            // speed is milliseconds per pixel, so viewWidth 1080 and cW 420 give (1080 + 420) * 5
            // = 7500 ms. Every bubble therefore moves at the same pace.
            val duration = ((view.viewWidth + cW) * view.speed).toLong()
            ObjectAnimator.ofFloat(bind.root, "translationX", startX, endX).apply {
                this.interpolator = LinearInterpolator()
                this.duration = duration
                // The lane bean follows the bubble, so findFreeTop sees where it is now.
                this.addUpdateListener { positionBean.translationX = (it.animatedValue as Float).toInt() }
                this.addListener(
                    AnimationEndListener(
                        bind.root,
                        2,
                        view,
                        bind
                    )
                )
            }.start()
        }

        private fun measureSize(layout: ConstraintLayout): Pair<Int, Int> {
            layout.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            return Pair(layout.measuredWidth, layout.measuredHeight)
        }

        /**
         * 查找可用空隙:1、将所有仍在入场的view按y轴坐标从上到下排序，计算y轴间隙，找到第一个足够大(>=viewHeight)的间隙坐标Pair<true,top>;
         * 2、否则计算最下面一个view的底部到containerHeight的间隙(>=viewHeight)，符合则Pair<true,top>
         * 3、最后搜不到,取底部位置或最大间隙的位置(为0时随机)，Pair<false,top>，调用方会将消息重新塞到队列头，等待下一轮搜索
         * @return Pair<Boolean,Int> first:true代表已经找到top，false代表并未找到top, second: top
         */
        private fun findFreeTop(view: BarragePlayView): Pair<Boolean, Int> {
            // If no active views, use the top
            if (view.childCount == 0 && view.containerHeight > view.mViewHeight) {
                return Pair(true, 0)
            }

            // Filter active views that are still visible horizontally
            val visibleViews = mutableListOf<PositionBean>()

            // A bean blocks its lane only while its bubble is still entering. With viewWidth 1000
            // and width 300, translationX 800 gives 1100 >= 1000 and blocks the lane. At 600 it
            // gives 900, so the lane opens for the next bubble even though the old one is still on
            // screen.
            view.activeViews.forEach { position ->
                val isVisible = if (view.isAr) {
                    position.translationX <= -view.viewWidth + position.width
                } else {
                    position.translationX + position.width >= view.viewWidth
                }
                if (isVisible) {
                    visibleViews.add(position)
                }
            }

            // Sort visible views by their top position
            val sortedItems =
                visibleViews.sortedWith(LevelComparator(8))

            // Check gaps between views from top to bottom
            var currentTop = 0
            // largestGap and targetTop track the widest too-small gap seen so far, and are used
            // only when no gap fits.
            var largestGap = -1
            var targetTop = 0
            var foundGap = false

            // Each gap is measured from the bottom of the previous item, so the items must be
            // ordered by top. Example with mViewHeight 240: items at top 100 and 500, each 150
            // high, give a first gap of 100, kept as largest at 0. The second gap is 500 - 250 =
            // 250, which fits, so the result is (true, 250).
            for (position in sortedItems) {
                val gap = position.top - currentTop
                // Find a gap that is large enough
                if (gap >= view.mViewHeight) {
                    foundGap = true
                    targetTop = currentTop
                    break
                } else if (gap > largestGap) {
                    largestGap = gap
                    targetTop = currentTop
                }
                currentTop = position.top + position.height
            }

            // Check gap between last item and bottom of container
            if (!foundGap && view.containerHeight - currentTop >= view.mViewHeight) {
                targetTop = currentTop
                foundGap = true
            }

            if (foundGap) {
                return Pair(true, targetTop)
            } else {
                // No suitable gap: use the bottom slot if it beats the largest gap
                targetTop = if (view.containerHeight - currentTop > largestGap) {
                    // When the space below the last item beats the largest gap, the fallback is
                    // the lowest top that still fits a bubble inside the container.
                    view.containerHeight - view.mViewHeight
                } else {
                    targetTop
                }
                // A fallback of 0 becomes a random top in [0, containerHeight - mViewHeight),
                // which needs the container to be taller than one bubble or nextInt throws.
                // Example: container 1000, items ending at 900, largest gap 100 at 0. The bottom
                // space of 100 does not beat 100, so a random top below 760 is drawn.
                if (targetTop == 0) {
                    targetTop = Random.nextInt(0, view.containerHeight - view.mViewHeight)
                }
                // addMessage ignores this top when the flag is false and requeues the message
                // instead.
                return Pair(false, targetTop)
            }
        }

    }

    private val mScreenWidth: Int by lazy {
        ScreenUtils.getScreenWidth()
    }

    private val mScreenHeight: Int by lazy {
        ScreenUtils.getScreenHeight()
    }

    private val mViewHeight by lazy {
        ViewUtils.dpToPx(80)
    }

    /**
     * Read once on first use, so a later language change does not flip this view's scroll
     * direction.
     */
    private val isAr by lazy {
        val language = MultiLanguages.getAppLanguage().language
        language == "ar" || language.startsWith("ar_") // 兼容ar_EG等Region变体
    }

    // Pool for view reuse
    private val viewPool: ConcurrentLinkedQueue<LayoutBarrageViewBinding> =
        ConcurrentLinkedQueue<LayoutBarrageViewBinding>()

    /**
     * Cancels the pending pool clear first so the pool survives while bubbles are being shown. An
     * empty pool falls back to inflating a new binding without a parent.
     */
    private fun getLayoutBarrageViewBinding(): LayoutBarrageViewBinding {
        cacheCleanupJob?.cancel()
        cacheCleanupJob = null
        var binding = viewPool.poll()
        if (binding == null) {
            binding = LayoutBarrageViewBinding.inflate(LayoutInflater.from(context), null, false)
        }
        return binding
    }

    /** A row that has slid off: it leaves the view and its binding goes back to the pool. */
    fun recycleBinding(binding: LayoutBarrageViewBinding) {
        // The root must leave this view before reuse, since addView throws for a view that already
        // has a parent.
        removeView(binding.root)
        viewPool.offer(binding)
    }

    // Store active views with their positions
    private val activeViews: MutableSet<PositionBean> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Read by findFreeTop on the IO coroutine while setDataView adds to it on the main
            // thread. Before API 24 newKeySet is unavailable, so a set is built over a
            // ConcurrentHashMap instead.
            ConcurrentHashMap.newKeySet<PositionBean>()
        } else {
            Collections.newSetFromMap(
                ConcurrentHashMap<PositionBean, Boolean?>()
            )
        }

    /**
     * A deque, so a message that finds no lane can return to the head with offerFirst and stay
     * ahead of later messages.
     */
    private val messageQueue = LinkedBlockingDeque<BarragePlayBean>()
    private val speed = 5f
    /**
     * viewWidth and containerHeight stay 0 until onMeasure runs.
     */
    private var viewWidth = 0
    private var containerHeight = 0
    private var onCallListener: ((userData: UserBasicVo) -> Unit)? = null

    private var autoCleanupJob: Job? = null
    private var cacheCleanupJob: Job? = null

    /**
     * Queues the message with the current time and starts the drain loop unless one is active. The
     * check and the launch happen under one lock, so concurrent callers cannot both launch.
     */
    fun addMessage(sendLiveMessage: SendLiveMessage) {
        synchronized(this) {
            messageQueue.offer(
                BarragePlayBean(
                    sendLiveMessage,
                    System.currentTimeMillis(),
                )
            )
            if (autoCleanupJob == null || autoCleanupJob?.isActive == false) {
                cancelAutoCleanup()
                autoCleanupJob = CoroutineScopeManager.ioScope2.launch {
                    try {
                        while (isActive) {
                            // An empty queue ends the loop, which nulls its own job so the next
                            // addMessage starts a new one. It also schedules a pool clear 60 s
                            // later unless getLayoutBarrageViewBinding cancels it first.
                            if (messageQueue.isEmpty()) {
                                cancelAutoCleanup()
                                cacheCleanupJob?.cancel()
                                cacheCleanupJob = CoroutineScopeManager.ioScope2.launch {
                                    delay(60000L)
                                    viewPool.clear()
                                }
                                break
                            }
                            while (isActive) {
                                var needRemoveItem = messageQueue.poll()
                                if (needRemoveItem == null) break
                                // withContext waits for setDataView, so the new bean is already in
                                // activeViews when the next message searches.
                                val (appendSuccess, targetTop) = findFreeTop(this@BarragePlayView)
                                if (appendSuccess) {
                                    withContext(CoroutineScopeManager.mainDispatcher) {
                                        setDataView(this@BarragePlayView, needRemoveItem.data, targetTop)
                                    }
                                } else {
                                    // No lane fits, so the message goes back to the head and the
                                    // loop waits a second for bubbles to move on.
                                    messageQueue.offerFirst(needRemoveItem)
                                    break
                                }
                            }
                            delay(1000)
                        }
                    } catch (e: Exception) {
                        cancelAutoCleanup()
                    }
                }
            }
        }
    }

    fun cancelAutoCleanup() {
        autoCleanupJob?.cancel()
        autoCleanupJob = null
    }

    /**
     * Drops queued messages and pooled bindings and stops both coroutines, so nothing is posted to
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPool.clear()
        messageQueue.clear()
        cancelAutoCleanup()
        cacheCleanupJob?.cancel()
        cacheCleanupJob = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Starts from the screen size, then applies the spec. UNSPECIFIED keeps the screen size,
        // AT_MOST takes the smaller value (spec 900 on a 1080 screen gives 900), and EXACTLY takes
        // the spec.
        this.viewWidth = mScreenWidth
        this.containerHeight = mScreenHeight
        when (widthMode) {
            MeasureSpec.UNSPECIFIED -> {
                this.viewWidth = mScreenWidth
            }

            MeasureSpec.AT_MOST -> {
                this.viewWidth = if (this.viewWidth > viewWidth) viewWidth else this.viewWidth
            }

            MeasureSpec.EXACTLY -> {
                this.viewWidth = viewWidth
            }
        }
        when (heightMode) {
            MeasureSpec.UNSPECIFIED -> {
                this.containerHeight = mScreenHeight
            }

            MeasureSpec.AT_MOST -> {
                this.containerHeight =
                    if (this.containerHeight > viewHeight) viewHeight else this.containerHeight
            }

            MeasureSpec.EXACTLY -> {
                this.containerHeight = viewHeight
            }
        }
        setMeasuredDimension(this.viewWidth, this.containerHeight)
    }

    /**
     * Holds one listener; each call replaces the previous one.
     */
    fun setOnCallListener(l: (userData: UserBasicVo) -> Unit) {
        this.onCallListener = l
    }

}
