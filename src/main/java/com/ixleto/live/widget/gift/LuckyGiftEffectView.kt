/*
 * Floating lucky-gift banner that the user can drag vertically between a top anchor and a bottom
 * anchor inside its parent. handleDragTouch in the companion moves the view and pauses the pulse
 * animator on press. On release it either snaps the view just above the bottom anchor or saves its
 * y through CacheUtil, then restarts the pulse. startCountdown shows the view, marks it running
 * and starts the pulse and a countdown timer; stopCountdown and reset undo this, and reset also
 * hides the view and clears its ids. Detaching from the window cancels timers, animators, posted
 * runnables and listeners.
 */
package com.ixleto.live.widget.gift

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.util.GlobalLayoutDispatcher
import com.ixleto.live.databinding.WidgetLuckyGiftEffectBinding
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.im.sfs.bean.live.payload.LiveImportantNoticePayloadDtoBean
import com.ixleto.live.manager.LuckyGiftFlags
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.luckygift.LuckyGiftPulseAnimator
import com.ixleto.live.widget.tv.MarqueeLabelView
import com.tencent.mmkv.MMKV
import ui.ViewUtils

class LuckyGiftEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the widget layout becomes a child of this FrameLayout.
     */
    val binding = WidgetLuckyGiftEffectBinding.inflate(LayoutInflater.from(context), this, true)
    init {

        // Returning true consumes every gesture, so taps reach performClick only through
        // handleDragTouch's own tap test.
        setOnTouchListener { _, event ->
            handleDragTouch(this, event)
            true
        }
    }
    var countDownTimer: CountDownTimer? = null
    var payloadBean: LiveImportantNoticePayloadDtoBean? = null
    var extBean: LiveSuperLuckGiftExtDtoBean? = null
    var userId: String? = null
    var giftId: String? = null
    var iconUrl: String? = null
    var countdownSeconds = 0L
    /**
     * -1 means nothing is shown; reset restores it.
     */
    var lastShownId = -1L
    var started: Boolean = false
    /**
     * Gates startHelper: true only between startCountdown and the next stopCountdown.
     */
    private var running = false
    /**
     * Delay before hideRunnable runs after showMessage.
     */
    private var defaultDurationMillis = 5000
    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = LuckyGiftEffectRunnable(this,TYPE_HIDE)
    private val endActionRunnable=LuckyGiftEffectRunnable(this,TYPE_END)
    /**
     * Parent-relative bottom boundary; null until first computed, and cleared again by reset.
     */
    var anchorBottom :Int?=null
    var bottomAnchorView: View? = null
    var topAnchorView: View? = null
    private var bottomLayoutListener  : GlobalLayoutDispatcher? =null
    var effectHelper: LuckyGiftPulseAnimator? = null
    /**
     * Moves with each drag step so dy is incremental, while downY keeps the press point for the
     * slop and tap tests.
     */
    private var startY: Float = 0f
    private var isDragging = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    // 下滑吸附的回退距离
    private val dragMarginPx= ViewUtils.dpToPx(60)
    /**
     * Starts at -1 so the first updateDragAnchors call never skips.
     */
    private var lastBottomLimit: Int = -1
    private var downY: Float = 0f
    private var moveAnimator: ViewPropertyAnimator? = null
    /**
     * Direction of the latest move step; on release only a downward drag may snap.
     */
    var draggingDown: Boolean = false
    var pendingMessage: String? = null
    var effectFinishListener: (() -> Unit)? = null

    // 状态维持
    fun reset() {
        // Disables the global flag, cancels the pending hideRunnable and the timer, and hides both
        // this view and its inflated root, so the next show starts from a clean state.
        LuckyGiftFlags.setLuckyGiftEnabled(false)
        started=false
        handler.removeCallbacks(hideRunnable)
        (binding.tvName as? MarqueeLabelView)?.stopScroll()
        stopCountdown()
        visibility = View.GONE
        binding.root.visibility = View.GONE
        giftId=null
        userId=null
        lastShownId=-1
        anchorBottom = null
        val mmkv = MMKV.defaultMMKV()
        mmkv.remove("key_lucky_gift_message")
    }
    fun isStartTimeReached(bean: LiveSuperLuckGiftExtDtoBean?): Boolean {
        // A null bean or missing startTime counts as not started. Server time is compared, not the
        // device clock, and equality counts as reached.
        val start = bean?.startTime ?: return false
        val now = CacheUtil.getCurrentServerTime()
        return now >= start
    }
    // 数据设置
    fun loadImages(giftIconUrl: String?, backgroundUrl: String?) {
        // A null icon URL leaves whatever image is already in the icon view.
        if (giftIconUrl != null) {

            giftIconUrl.let {
                Glide.with(this)
                    .load(it.toFullUrl())
                    .into(binding.ivGiftIcon)
            }
        }
        backgroundUrl.let {
            Glide.with(this)
                .load(it.toFullUrl())
                .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(8)))
                .into(binding.ivGiftBackground)
        }
    }

    fun getPayLoadBean(): LiveImportantNoticePayloadDtoBean? = payloadBean


     companion object{
         /**
          * Top limit used when no topAnchorView is set.
          */
         const val DEFAULT_OFFSET=0
         private const val TYPE_HIDE = 0
         private const val TYPE_END = 1
         fun attachBottomAnchor(view: LuckyGiftEffectView, anchorView: View) {
             val bottom = view.getBottomLimit()
             val oldBottomLimit = view.anchorBottom
             // anchorBottom is only raised here: with an old value of 900 and a new limit of 850,
             // it stays 900.
             if(oldBottomLimit == null  || bottom > oldBottomLimit) {
                 view.anchorBottom = bottom
             }
             // The dispatcher is kept in bottomLayoutListener so onDetachedFromWindow can
             // unregister it.
             view.bottomLayoutListener =
                 GlobalLayoutDispatcher(view, 3)
                    .also {
                        anchorView.viewTreeObserver.addOnGlobalLayoutListener(it)
                 }
         }
         fun handleDragTouch(view: LuckyGiftEffectView, event: MotionEvent) {
             val touchSlop = view.touchSlop
             when (event.actionMasked) {
                 MotionEvent.ACTION_DOWN -> {
                     // 按下时暂停动画
                     view.effectHelper?.let { helper ->
                         helper.animator?.cancel()
                         helper.animator = null
                     }
                     // Stops an enclosing scrolling parent from taking over the vertical drag.
                     view.parent.requestDisallowInterceptTouchEvent(true)
                     view.startY = event.rawY
                     view.downY = event.rawY
                     view.isDragging = false
                 }

                 MotionEvent.ACTION_MOVE -> {
                     // A drag begins only once the finger has moved more than touchSlop from the
                     // press point.
                     if (!view.isDragging && kotlin.math.abs(event.rawY - view.downY) > touchSlop) {
                         view.isDragging = true
                     }
                     if (view.isDragging) {
                         // startY is reset to the current point at the end of each step, so dy is
                         // just the movement since the last event.
                         val dy = event.rawY - view.startY
                         view.draggingDown = dy > 0f
                         val newY = view.y + dy
                         val topLimit = view.getTopLimit()
                         val bottomLimit = view.getBottomLimit()
                         // The view may overshoot the bottom limit by dragMarginPx. For example,
                         // with a bottomLimit of 1000 and a margin of 180, y can reach 1180, which
                         // is what arms the snap below.
                         view.y = newY.coerceIn(
                             topLimit.toFloat(),
                             (view.dragMarginPx + bottomLimit).toFloat()
                         )
                         view.startY = event.rawY
                     }
                 }

                 MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                     view.parent.requestDisallowInterceptTouchEvent(false)
                     if (view.isDragging) {
                         // 更新底部边界
                         view.updateBottomLimit()
                         val bottomLimit = view.getBottomLimit()
                         // 吸附到底部锚点上方固定距离
                         val targetY =
                             (bottomLimit - ViewUtils.dpToPx(10))

                         // 仅在有效且下滑到底部时触发吸附动画
                         if (view.draggingDown && view.y + view.height > bottomLimit + view.dragMarginPx && view.isAttachedToWindow && view.visibility == View.VISIBLE) {
                             // 清理旧动画监听
                             view.moveAnimator?.setListener(null)
                             // The old animator's listener is cleared before a new one is built,
                             // and endActionRunnable runs after the 250 ms slide. This branch does
                             // not save the position.
                             view.moveAnimator = view.animate()
                                 .y(targetY.toFloat())
                                 .setDuration(250)
                                 .setListener(null)
                                 .withEndAction(view.endActionRunnable)
                             view.moveAnimator?.start()
                         } else {
                             // Only a drag that does not snap persists its position, as an Int y.
                             CacheUtil.saveLuckyGiftEffectViewPosition(view.y.toInt())
                         }
                         // 释放暂停操作
                         view.startHelper()
                     }
                     // isDragging is cleared before the tap test below, so that test comes down to
                     // the press-to-release distance staying under touchSlop.
                     view.isDragging = false
                 }
             }

             // Only ACTION_UP can count as a tap; ACTION_CANCEL never clicks.
             if (event.actionMasked == MotionEvent.ACTION_UP && !view.isDragging && kotlin.math.abs(
                     event.rawY - view.downY
                 ) < touchSlop
             ) {
                 view.performClick()
             }
         }

         fun updateDragAnchors(view: LuckyGiftEffectView) {
             // 如果边界未变化，跳过吸附更新
             val bottom = view.getBottomLimit()
             // Skips all work when the bottom limit has not moved since the last call.
             if (bottom == view.lastBottomLimit) return
             view.lastBottomLimit = bottom
             // 动态获取布局在全局的 y（ 顶部坐标）
             view.anchorBottom = if (view.bottomAnchorView?.height ?: 0 > 0) {
                 val loc = IntArray(2)
                 view.bottomAnchorView!!.getLocationOnScreen(loc)
                 val parentLoc = IntArray(2)
                 (view.parent as? View)?.getLocationOnScreen(parentLoc)
                 loc[1] - parentLoc[1]
             }else{
                 view.getBottomLimit()
             }
             val atBottom = view.y + view.height > bottom
             // With an anchorBottom of 1200, a height of 200 and 10dp of 30, limitY is 970. If the
             // top limit is 1000, the view goes to 1000 instead.
             val limitY =( view.anchorBottom?: bottom)- view.height - ViewUtils.dpToPx(10)
             val targetY =limitY.takeIf {
                 it >= view.getTopLimit()
             }?.toFloat()?:view.getTopLimit().toFloat()
             if (atBottom) {
                 view.y = targetY
             }
             // Afterwards anchorBottom is raised to at least the current bottom limit.
             view.updateBottomLimit()
         }
         // 更新倒计时显示文本（秒 数）
         fun updateCountdownText(view: LuckyGiftEffectView, seconds: Long) {
             val binding = view.binding
             // Nothing is written while the countdown label is detached or hidden.
             if (binding.tvCountdown.isAttachedToWindow && binding.tvCountdown.isShown) {
                 val text = "${seconds}s"
                 //是否为主线程
                 if (Looper.myLooper() == Looper.getMainLooper()) {
                     // On the main thread, an identical text is skipped; from other threads, the
                     // write is posted to the view without that check.
                     if (binding.tvCountdown.text != text) {
                         binding.tvCountdown.text = text
                     }
                 } else {
                     view.post {
                         binding.tvCountdown.text = text
                     }
                 }
             }
         }
    }

    fun updateBottomLimit() {
        // Raises anchorBottom to the current bottom limit when that limit is larger, or sets it
        // when anchorBottom is null; it never lowers it.
        val parentTop = getTopLimit()
        val parentBottom = getBottomLimit()
        if (anchorBottom != null) {
            if (parentBottom > anchorBottom!!) anchorBottom = parentBottom
        } else {
            anchorBottom = parentBottom
        }
        var bottom = (if (anchorBottom != null) anchorBottom!! else parentBottom)
        var realDistance = bottom - parentTop
        if (realDistance != 0) {
            y
        }
    }

    private fun getBottomLimit(): Int {
        // Returns 0 when the parent is not a View.
        val parent = parent as? View ?: return 0
        val parentPos = IntArray(2)
        parent.getLocationOnScreen(parentPos)
        val parentY = parentPos[1]
        val anchor = bottomAnchorView
        if(anchor != null) {
            val anchorPos = IntArray(2)
            anchor.getLocationOnScreen(anchorPos)
            val anchorY = anchorPos[1]
            // Largest y at which the view's bottom touches the anchor's top, in parent
            // coordinates. For example, an anchor at screen y 1800, a parent at 200 and a height
            // of 200 give 1400.
            var bottom = anchorY - height - parentY
            return bottom
        }else{
            // Without an anchor, the limit is the parent's height minus the view's own height.
            val parentH = (getParent() as View).height
            var parentBottom = parentH - height
            return parentBottom
        }
    }

    private fun getTopLimit(): Int {
        val parent = parent as? View ?: return 0
        val parentPos = IntArray(2)
        parent.getLocationOnScreen(parentPos)
        val parentY = parentPos[1]
        val anchor = topAnchorView
        if(anchor != null) {
            val anchorPos = IntArray(2)
            anchor.getLocationOnScreen(anchorPos)
            val anchorY = anchorPos[1]
            // The anchor's bottom edge in parent coordinates: an anchor at 300 with a height of
            // 100 and a parent at 200 give 200.
            var top = anchorY - parentY+anchor.height
            return top
        }else{
            return DEFAULT_OFFSET
        }
    }

    fun getJackpotMultiple(): Int {
        // 0 when there is no ext bean or no multiple.
        return extBean?.jackpotMultiple ?: 0
    }

    override fun performClick(): Boolean {
        // A tap restarts the pulse when the countdown is running, and is always reported as
        // handled.
        super.performClick()
        startHelper()
        return true
    }

    fun startHelper() {
        // Does nothing unless running; the animator is created lazily and reused.
        if (!running) return
        val helper = effectHelper ?: LuckyGiftPulseAnimator(this).also { effectHelper = it }
        helper.startAnimationIfIdle()
    }

    fun startCountdown(countdown: Long) {
        // Any previous timer is cancelled first, so only one countdown runs at a time.
        stopCountdown()
        // 保存倒计时时长
        countdownSeconds = countdown
        // 结束时间戳
        val endTimestamp = System.currentTimeMillis() + countdown * 1000
        running = true
        visibility = View.VISIBLE
        // 是否开始
        started =isStartTimeReached(extBean)
        // 启动动画
        effectHelper = LuckyGiftPulseAnimator(this).apply { startAnimationIfIdle() }
        // 启动倒计时
        countDownTimer = TypedCountDownTimer(this, countdown * 1000, 9).start()


    }

    fun stopCountdown() {
        // Neither hides the view nor stops the pulse; it only stops the timer and makes
        // startHelper a no-op.
        running = false
        countDownTimer?.cancel()
        countDownTimer=null
        running = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 离屏清理
        LuckyGiftFlags.setLuckyGiftEnabled(false)
        handler.removeCallbacks(hideRunnable)
        bottomAnchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(bottomLayoutListener)
        bottomLayoutListener = null
        effectHelper?.let {
            it.animator?.cancel()
            it.animator = null
        }
        effectHelper?.let {
            it.animator?.cancel()
            it.animator = null
            // Clearing targetViewRef keeps the helper from pointing back at this detached view.
            it.targetViewRef.clear()
        }
        stopCountdown()
        moveAnimator?.setListener(null)
        moveAnimator?.cancel()
        moveAnimator=null
        // endActionRunnable is removed from the view's own queue, while hideRunnable was removed
        // from the handler above.
        removeCallbacks(endActionRunnable)
        effectFinishListener=null
    }

    /**
     * Puts text into the name marquee once defaultDurationMillis have passed (hideRunnable, mode
     * 0); a newer text replaces one still waiting.
     */
    fun showMessage(text: String) {
        pendingMessage = text
        handler.removeCallbacks(hideRunnable)
        // Each call restarts the full delay, so rapid calls keep pushing the run back.
        handler.postDelayed(hideRunnable, defaultDurationMillis.toLong())
    }

    fun setOnEffectFinishListener(finish: (() -> Unit)?) {
        // Only one finish listener is kept; detaching from the window clears it.
        effectFinishListener = finish
    }

    fun setOnGiftClickListener(click: (() -> Unit)?) {

    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }


}
