/*
 * Builds, in code, a rounded horizontal pill that switches between a message phase and a progress
 * phase. The message phase shows an icon and a scrolling marquee, and the progress phase shows a
 * gift progress bar in the same container; an optional shaking treasure chest sits beside them.
 * Callers push text through setMarqueeText, counts through updateProgress and placement through
 * applyVisibilityOnLayout, and the first and last of these register attach or layout listeners
 * when views are not ready yet. clearCallbacks is the shared reset, run before every phase switch
 * and again on detach through releaseResources. Tapping the message area or the bar opens a help
 * popup below it, and its button reports to TaskFloatingCallback.
 */
package com.ixleto.live.widget.call

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.ixleto.live.R
import com.ixleto.live.dialog_fragment.ViewLayoutListener
import com.ixleto.live.popup.ViewUpdateRunnable
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.me.GlobalLayoutAction
import com.ixleto.live.widget.progress.GiftTaskProgressView
import com.ixleto.live.widget.tv.StandardMarqueeTextView
import ui.ViewUtils

/**
 * The view starts GONE and only becomes visible through showFloatingView, which needs it to be
 * attached and parented.
 */
@SuppressLint("ViewConstructor")
class TaskFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeLinearLayout(context, attrs) {

    @JvmField val messageRow: LinearLayout
    @JvmField val progressView: GiftTaskProgressView
    @JvmField val treasureIcon: ImageView
    @JvmField val marqueeText: StandardMarqueeTextView
    /**
     * Holds messageRow and progressView stacked vertically; a tap on it opens the help popup under
     * it.
     */
    private val messageContainer: ShapeLinearLayout

    /**
     * The last text accepted by setMarqueeText; sending the same string again is ignored.
     */
    private var currentText: String? = null

    /**
     * Kept so clearCallbacks can unregister exactly the listener that setMarqueeText added;
     * setMarqueeText clears before adding, so it holds at most one of each.
     */
    @JvmField var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Only read and nulled here; when it is non-null, clearCallbacks also removes the marquee's
     * scroll listener.
     */
    @JvmField var scrollListener: TaskFloatingDismissListener? = null
    @JvmField var attachListener: View.OnAttachStateChangeListener? = null

    /**
     * Rises by one for each accepted text and tags the listeners made for it; after texts "a" then
     * "b" it is 2, so scheduleRound(1) returns at once.
     */
    @JvmField var roundCounter = 0
    /**
     * Built lazily by startShakeAnimation and nulled by stopShakeAnimation, so each restart
     * creates a new animator.
     */
    private var shakeAnimator: ObjectAnimator? = null
    private var helpClickListener: TaskFloatingCallback? = null
    private var helpTipText: String? = null
    private var helpPopup: PopupWindow? = null
    /**
     * In anchor mode the message phase is skipped, the treasure icon is hidden on attach, and the
     * popup button uses the editor label.
     */
    @JvmField var isAnchor = false
    /**
     * True when the task is complete but the progress bar is not yet showing, so the chest is
     * waiting to appear.
     */
    @JvmField var isTreasureActive = false
    /**
     * Set before applyVisibilityOnLayout registers a layout listener, so repeated calls add only
     * one.
     */
    @JvmField var listenerPending = false
    @JvmField var isFinished = false
    /**
     * Set by showFloatingView; once true, applyVisibilityOnLayout does nothing.
     */
    @JvmField var isShownOnScreen = false
    /**
     * When false, both showFloatingView and applyVisibilityOnLayout leave the view GONE.
     */
    @JvmField var isShowEnabled = true
    @JvmField var isTreasureEnabled = true

    /**
     * Chooses which branch applyVisibilityOnLayout takes.
     */
    private var useAnchorPosition = true

    companion object {
        /**
         * Compared with the marquee width; a width of 0 is treated as not laid out yet.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showHelpPopupWhenReady(view: TaskFloatingView, anchor: View) {
            if (anchor.isLaidOut && anchor.width > 0) {
                view.showHelpPopupSafely(anchor)
            } else {
                val listener = GlobalLayoutAction(1, anchor, view)
                anchor.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }

        @JvmStatic
        fun setMarqueeText(view: TaskFloatingView, text: String) {
            if (text.isEmpty()) return
            if (text == view.currentText) return

            view.roundCounter = (view.roundCounter + 1)
            val currentRound = view.roundCounter
            view.currentText = text

            // 1. 设置gapBetweenRounds
            val marquee = view.marqueeText
            marquee.gapBetweenRounds = 50

            marquee.text = text

            // 2. 清理旧的监听器
            view.clearCallbacks()

            // Anchor mode never shows the message, even though the text was stored.
            if (view.isAnchor) {
                // 3. 锚点模式：直接显示进度
                view.showProgressView()
            } else {
                // 4. 普通模式：显示消息
                view.messageRow.visibility = VISIBLE

                // 5. 等待布局完成后启动滚动
                if (!marquee.isAttachedToWindow) {
                    // The marquee is not in a window yet, so an attach listener tagged with this
                    // round is stored and added.
                    val listener = TaskFloatingAttachListener(view, currentRound)
                    view.attachListener = listener
                    marquee.addOnAttachStateChangeListener(listener)
                } else if (!marquee.isLaidOut || marquee.width == DEFAULT_VALUE) {
                    // The marquee is attached but has no size yet, so the check waits for the next
                    // global layout pass.
                    val listener = TaskFloatingLayoutListener(view, currentRound, 1)
                    view.layoutListener = listener
                    marquee.viewTreeObserver.addOnGlobalLayoutListener(listener)
                } else {
                    // The marquee is ready, so the round is scheduled directly.
                    view.scheduleRound(currentRound)
                }
            }
        }

        @JvmStatic
        fun applyVisibilityOnLayout(
            view: TaskFloatingView,
            marquee: StandardMarqueeTextView,
            layout: RelativeLayout
        ) {
            // This path skips the marquee and root layout entirely and returns whether or not it
            // showed anything.
            if (!view.useAnchorPosition) {
                if (!view.isShownOnScreen) {
                    if (!view.isAttachedToWindow) {
                        if (!view.listenerPending) {
                            view.listenerPending = true
                            // The view is not attached yet, so a ViewLayoutListener on its own
                            // tree is used, passing 2.
                            view.viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(view, 2))
                        }
                    } else {
                        view.showFloatingView()
                    }
                }
                return
            }

            if (view.isShownOnScreen) return

            // The marquee is not in a window, so a TaskFloatingPostLayoutListener is registered
            // for later, passing 4.
            if (!marquee.isAttachedToWindow) {
                if (!view.listenerPending) {
                    view.listenerPending = true
                    marquee.viewTreeObserver.addOnGlobalLayoutListener(
                        TaskFloatingPostLayoutListener(marquee, view, layout, 4)
                    )
                }
                return
            }

            // May post nothing if the context is not a live Activity.
            view.postIfActivityAlive(4, marquee, layout)

            // 如果配置要求隐藏，此时执行隐藏
            if (!view.isShowEnabled) {
                // Applied right away, even though the posted work has not run yet.
                view.visibility = GONE
            }
        }
    }

    /**
     * Builds the tree: this view, then layoutRoot, then layoutRow, which holds messageContainer
     * (with messageRow and progressView) and treasureIcon.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        // Hidden until showFloatingView runs.
        visibility = GONE
        isClickable = false
        isFocusable = false

        getShapeDrawableBuilder()
            .setRadius(50f)
            .setSolidColor(ColorUtils.getColor(R.color.color_1a000000))
            .setStrokeColor(0x1A000000)
            .setStrokeSize(ViewUtils.dpToPx(1))
            .intoBackground()

        val layoutRoot = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(20)
            )
        }
        addView(layoutRoot)

        val layoutRow = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
        }
        layoutRoot.addView(layoutRow)

        messageContainer = ShapeLinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(20)
            )
            orientation = VERTICAL
            // Matches the fixed width given to messageRow, so the container keeps its width when
            // the row is GONE.
            minimumWidth = ViewUtils.dpToPx(106)
        }
        layoutRow.addView(messageContainer)

        messageRow = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                ViewUtils.dpToPx(106),
                LayoutParams.MATCH_PARENT
            )
            orientation = HORIZONTAL
            setPadding(ViewUtils.dpToPx(4), ViewUtils.dpToPx(3), ViewUtils.dpToPx(4), ViewUtils.dpToPx(3))
            gravity = Gravity.CENTER_VERTICAL
            val icon = ImageView(context).apply {
                setImageResource(R.drawable.ic_task_message)
            }
            addView(icon)

            marqueeText = StandardMarqueeTextView(context).apply {
                // A width of 0 with weight 1 gives the marquee whatever width is left after the
                // icon and its margin.
                layoutParams = LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                    marginStart = ViewUtils.dpToPx(6)
                }
                gravity = Gravity.CENTER_VERTICAL
                marqueeTextColor = Color.WHITE
                textSize = 10f
            }
            addView(marqueeText)
        }
        messageContainer.addView(messageRow)

        progressView = GiftTaskProgressView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            minimumWidth = ViewUtils.dpToPx(106)
            // Hidden and transparent until showProgressView sets alpha to 1 and makes it VISIBLE.
            alpha = 0f
            visibility = INVISIBLE

            bgAlpha = 0.25f
            // The background paint color is recomputed from bgAlpha and bgColor through withAlpha.
            bgPaint.color = GiftTaskProgressView.withAlpha(bgAlpha, bgColor)

            gradientColors = intArrayOf(0xFFFFCC00.toInt(), 0xFFFC772A.toInt())
            gradient = null
            invalidate()

            loadIcon(R.drawable.ic_task_progress_gift)
            iconPaddingStart = ViewUtils.dpToPx(4).toFloat()

            iconTextGap = ViewUtils.dpToPx(4).toFloat()
            textColor = Color.WHITE
            textPaint.color = Color.WHITE

            // The size is in pixels, scaled by font scale; with a scaledDensity of 3 it is 36,
            // applied to both textSize and textPaint.
            val textSizePx = resources.displayMetrics.scaledDensity * 12f
            textSize = textSizePx

            textPaint.textSize = textSizePx

            // Starts at 0 of 0 until updateProgress is called.
            setAmount(0, 0)
            invalidate()
        }
        messageContainer.addView(progressView)

        treasureIcon = ImageView(context).apply {
            val minSize = ViewUtils.dpToPx(34)
            val params = LayoutParams(minSize, minSize).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginStart = ViewUtils.dpToPx(4)
            }
            layoutParams = params
            setImageResource(R.drawable.ic_task_treasure_chest)
            // Stays hidden until setEnableTreasureIcon(true), or updateProgress reports completion
            // while the bar is showing.
            visibility = GONE
        }
        layoutRow.addView(treasureIcon)

        ViewUtils.setOnSingleClick(
            treasureIcon, 500
        ) {
            // The chest tap is throttled by setOnSingleClick with 500 and forwarded as onRefresh.
            helpClickListener?.onRefresh()
        }

        ViewUtils.setOnSingleClick(
            progressView, 500
        ) {
            // Both the bar and the message area open the help popup anchored to the view that was
            // tapped.
            showHelpPopupWhenReady(this, progressView)
        }

        ViewUtils.setOnSingleClick(
            messageContainer, 500
        ) {
            showHelpPopupWhenReady(this, messageContainer)
        }

        if (!isTreasureEnabled) {
            isTreasureActive = false
            stopShakeAnimation()
            treasureIcon.visibility = GONE
        }
    }

    /**
     * Read each time the popup is created or refreshed, so it follows the latest isAnchor.
     */
    private fun getHelpBtnText(): String {
        return if (isAnchor) StringUtils.getString(string.ps_editor) else StringUtils.getString(string.help_string)
    }

    /**
     * Removes every listener that setMarqueeText may have added, stops scrolling and cancels the
     * three view animations.
     */
    fun clearCallbacks() {
        if (scrollListener != null) {
            marqueeText.setOnMarqueeScrollListener(null)
        }
        scrollListener = null

        layoutListener?.let {
            val vto = marqueeText.viewTreeObserver
            // ViewTreeObserver throws when a listener is removed from an observer that is no
            // longer alive.
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(it)
            }
        }
        layoutListener = null

        attachListener?.let {
            marqueeText.removeOnAttachStateChangeListener(it)
        }
        attachListener = null

        StandardMarqueeTextView.stopScrolling(marqueeText)
        // The listener is detached before cancel so that cancelling fires no callbacks.
        messageRow.animate().setListener(null).cancel()
        progressView.animate().setListener(null).cancel()
        marqueeText.animate().setListener(null).cancel()
    }

    /**
     * Anchor mode switches straight to progress. Otherwise only the latest round passes, and the
     * posted runnable checks the id again when the queue reaches it.
     */
    fun scheduleRound(id: Int) {
        if (isAnchor) { // 锚点模式
            showProgressView()
            return
        }

        if (id != roundCounter) return

        val runnable = Runnable {
            if (id != roundCounter) return@Runnable
        }

        marqueeText.post(runnable)
    }

    /**
     * The context must itself be an Activity; any other context, such as a wrapper, fails the
     * check and nothing is posted.
     */
    fun postIfActivityAlive(
        offset: Int,
        srcView: View,
        rootView: ViewGroup
    ) {
        var activity: Activity? = null
        val ctx = srcView.context
        if (ctx is Activity) {
            activity = ctx
        }

        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        srcView.post(TaskFloatingRunnable(rootView, this, srcView, offset))
    }

    /**
     * Runs on detach. It stops listeners, animations and the shake, dismisses the popup and resets
     * the display flags, so the next show starts from the beginning.
     */
    fun releaseResources() {
        val pv = progressView

        clearCallbacks()

        StandardMarqueeTextView.stopScrolling(marqueeText)

        val mr = messageRow

        // 安全地取消动画
        try {
            mr.animate().setListener(null)
            mr.animate().cancel()
            pv.animate().setListener(null)
            pv.animate().cancel()
        } catch (e: Exception) {
            // 忽略动画异常
        }

        stopShakeAnimation()
        // 安全地关闭弹窗
        try {
            helpPopup?.dismiss()
        } catch (e: Exception) {
            // 忽略弹窗关闭异常
        }
        // Nulled so the next showHelpPopupSafely inflates a new popup.
        helpPopup = null
        isFinished = false
        isShownOnScreen = false
        isTreasureActive = false
    }

    fun updateProgress(
        taskCurrentCount: Long,
        taskTotalCount: Long
    ) {
        progressView.setAmount(
            current = taskCurrentCount,
            total = taskTotalCount
        )
        progressView.invalidate()

        if (!isTreasureEnabled) {
            isTreasureActive = false
            stopShakeAnimation()
            treasureIcon.visibility = GONE
            return
        }

        if (taskCurrentCount >= taskTotalCount) {
            // 如果进度显示（非消息阶段）且未完成，抖动动画不受限制
            if (progressView.visibility == VISIBLE && !isFinished) {
                treasureIcon.visibility = VISIBLE
                startShakeAnimation()
                isTreasureActive = false
            } else {
                // 仍在消息阶段，只标记为活跃，不显示/抖动
                isTreasureActive = true
            }
        } else {
            isTreasureActive = false
            stopShakeAnimation()
            treasureIcon.visibility = GONE
        }
    }

    /**
     * Does nothing if the activity is finishing or destroyed, or the anchor is detached. The popup
     * is created once and reused, with its width and texts refreshed on each call.
     */
    fun showHelpPopupSafely(anchorView: View) {
        val activity = anchorView.context as? Activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (!anchorView.isAttachedToWindow) return

        if (helpPopup == null) {
            val popupView = LayoutInflater.from(anchorView.context)
                .inflate(R.layout.popup_task_help, null)
            helpPopup = PopupWindow(
                popupView,
                anchorView.width,
                LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                // With a transparent background, touches outside the popup dismiss it, and focus
                // keeps its touches from reaching the views behind it.
                isOutsideTouchable = true
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(0x00000000))
            }

            val tvHelp = popupView.findViewById<TextView>(R.id.tv_help_tip)
            val btnHelp = popupView.findViewById<ShapeTextView>(R.id.btn_help)

            tvHelp.text = helpTipText ?: anchorView.context.getString(string.task_help_default_tip)
            btnHelp.text = getHelpBtnText()

            ViewUtils.setOnSingleClick(btnHelp, 500) {
                // Reports the current isAnchor to the callback, then closes the popup.
                helpClickListener?.onChoice(isAnchor)
                helpPopup?.dismiss()
            }
        } else {
            val popupView = helpPopup?.contentView
            if (popupView != null) {
                helpPopup?.width = anchorView.width
                val tvHelp = popupView.findViewById<TextView>(R.id.tv_help_tip)
                val btnHelp = popupView.findViewById<ShapeTextView>(R.id.btn_help)

                tvHelp.text = helpTipText ?: anchorView.context.getString(string.task_help_default_tip)
                btnHelp.text = getHelpBtnText()
            }
        }

        try {
            // Shown below the anchor, offset down by ViewUtils.dpToPx(4).
            helpPopup?.showAsDropDown(anchorView, 0, ViewUtils.dpToPx(4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs the view to be attached and parented. It marks the view as shown first, so later
     * applyVisibilityOnLayout calls stop, and only resumes the shake if the chest is already
     * visible.
     */
    fun showFloatingView() {
        if (!isAttachedToWindow) {
            return
        }
        parent ?: return

        isShownOnScreen = true

        if (isTreasureEnabled && treasureIcon.visibility == VISIBLE) {
            startShakeAnimation()
        }
        visibility = if (!isShowEnabled)
            GONE
        else VISIBLE
        if (isAnchor) {
            showProgressView()
        }
    }

    /**
     * Switches to the progress phase. It clears callbacks, then resets rotationX and alpha, so
     * that whatever state a cancelled animation left behind, the row is hidden and the bar is
     * fully visible.
     */
    fun showProgressView() {
        val pv = progressView
        val mr = messageRow

        clearCallbacks()

        StandardMarqueeTextView.stopScrolling(marqueeText)

        try {
            mr.animate().setListener(null)
            mr.animate().cancel()
            pv.animate().setListener(null)
            pv.animate().cancel()
        } catch (e: Exception) {
            // 忽略动画异常
        }

        mr.rotationX = 0f
        mr.alpha = 0f
        mr.visibility = GONE

        pv.rotationX = 0f
        pv.alpha = 1f
        pv.visibility = VISIBLE

        isFinished = false
    }

    /**
     * The chest swings between -10 and 10 degrees over 500 ms, reversing forever, so a full
     * back-and-forth takes 1000 ms. It starts only when the icon is attached and not already
     * running.
     */
    fun startShakeAnimation() {
        if (!isTreasureEnabled) return

        val ti = treasureIcon
        if (shakeAnimator == null) {
            shakeAnimator = ObjectAnimator.ofFloat(
                ti, "rotation", -10f, 10f
            ).apply {
                duration = 500
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        }
        try {
            if (!shakeAnimator!!.isRunning && ti.isAttachedToWindow) {
                shakeAnimator?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the animation and drops its listeners. Nulling the field forces the next start to
     * build a new animator.
     */
    fun stopShakeAnimation() {
        shakeAnimator?.cancel()
        shakeAnimator?.removeAllListeners()
        shakeAnimator = null
    }

    /**
     * The shake was stopped by releaseResources on detach, so it is restarted here when the chest
     * is visible and allowed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isAnchor) {
            isTreasureActive = false
            stopShakeAnimation()
            treasureIcon.visibility = GONE
        } else {
            if (!isTreasureEnabled) {
                isTreasureActive = false
                stopShakeAnimation()
                treasureIcon.visibility = GONE
            } else {
                if (treasureIcon.visibility == VISIBLE) {
                    startShakeAnimation()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }

    /**
     * Does nothing when the value is unchanged; otherwise the change is applied through a posted
     * ViewUpdateRunnable, passing 2.
     */
    fun setEnableShow(
        value: Boolean
    ) {
        if (isShowEnabled == value) return
        isShowEnabled = value
        post(ViewUpdateRunnable(this, value, 2))
    }

    /**
     * Turning the chest on also sets the pill's stroke size and fill color to 0, and shows and
     * shakes the chest whatever the progress is.
     */
    fun setEnableTreasureIcon(value: Boolean) {
        isTreasureEnabled = value
        if (!value) {
            isTreasureActive = false
            stopShakeAnimation()
            treasureIcon.visibility = GONE
        } else {
            isTreasureActive = true
            getShapeDrawableBuilder().setStrokeSize(0).setSolidColor(0).intoBackground()
            treasureIcon.visibility = VISIBLE
            startShakeAnimation()
        }
    }

    fun setHelpTipText(text: String) {
        this.helpTipText = text
    }

    /**
     * Switches to progress at once only if the view is already shown; otherwise showFloatingView
     * does the switch later.
     */
    fun setIsAnchor(isAnchor: Boolean) {
        this.isAnchor = isAnchor
        if (isAnchor && isShownOnScreen) {
            showProgressView()
        }
    }

    fun setOnHelpClickListener(listener: TaskFloatingCallback) {
        this.helpClickListener = listener
    }

    fun setUseAnchorPosition(useAnchor: Boolean) {
        this.useAnchorPosition = useAnchor
    }
}
