/*
 * Shows one floating banner at a time for a live-room message: a looping PAG animation sized to
 * the screen width, with styled text placed in an inset box over it. bindView removes the previous
 * banner and builds the new view tree on the main thread. It then parses text, images and the PAG
 * file on an IO coroutine and switches back to main to size the views, fill them and post the
 * entrance. A swipe cancels the entrance animator and runs an exit animation instead. Host
 * listeners receive dismiss, play-failure and tap events.
 */
package com.ixleto.live.ui.live.widget

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.WidgetLiveFloatViewBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.bean.live.payload.LiveFloatMessagePayloadBean
import com.ixleto.live.utils.CommonUtils2
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class LiveFloatView : FrameLayout {
    /**
     * Set to true at the start of bindView and back to false when an entrance or exit finishes;
     * notifyDismissIfIdle reads it.
     */
    private val showing = AtomicBoolean(false)
    /**
     * Assigned on the main thread just before doOnSurfaceCreate, so the showCome lambda, which
     * reads this property only when it runs, gets the current banner's text view.
     */
    private var floatText: View? = null
    private var root: ConstraintLayout? = null
    /**
     * The current IO loading coroutine; a new bindView cancels it so an older message cannot fill
     * views after being replaced.
     */
    private var job: Job? = null
    private var onDismissListener: (() -> Unit)? = null
    private val messageQueue = ConcurrentLinkedQueue<SendLiveFloatingMessage>()

    private var singleClickListener: ((SendLiveFloatingMessage) -> Unit) = {}

    private var playFailedListener: ((SendLiveFloatingMessage) -> Unit)? = null
    /**
     * The running entrance or exit animator, captured through the animator callbacks so a swipe or
     * detach can cancel it.
     */
    private var animatorSet: AnimatorSet? = null
    private val animationHelper = FloatViewAnimator()

    /**
     * While true, the entrance's end callback leaves teardown to the swipe's exit animation.
     */
    private var slidingOut = false
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val lt = LayoutTransition()
        // Child add/remove changes animate only inside this view, not in its parent layouts.
        lt.setAnimateParentHierarchy(false)
        setLayoutTransition(lt)
    }

    fun bindView(bean: SendLiveFloatingMessage, isLong: Boolean) {
        // Drops any banner still on screen before the new one is built.
        removeAllViews()
        showing.set(true)
        val showCome: ((WidgetLiveFloatViewBinding) -> Unit) = { binding ->
            val root = binding.root
            root.post(
                SlideAnimationRunnable(
                    root,
                    floatText,
                    {
                        onDismissListener?.invoke()
                        // A swipe started during the entrance already owns removal and the reset
                        // of showing, so this callback only notifies in that case.
                        if (!slidingOut) {
                            removeAllViews()
                            showing.set(false)
                        }
                    },
                    { (it as AnimatorSet?).also { set -> animatorSet = set } },
                    isLong
                )
            )
        }
        // Full-size clickable wrapper that receives the touch events for the banner inside it.
        val alignFrameLayout = FrameLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            isClickable = true
            isFocusable = true
        }
        val binding0 = WidgetLiveFloatViewBinding.inflate(LayoutInflater.from(context), alignFrameLayout, false)
        this.root = binding0.root
        alignFrameLayout.addView(binding0.root)
        addView(alignFrameLayout)
        val touchListener = MarqueeTouchListener(
            context.applicationContext,
            binding0.floatText,
            {
                singleClickListener.invoke(bean)
            },
            { direction ->
                root?.let { view ->
                    slidingOut = true
                    // Listeners are removed before cancel, so the cancelled entrance cannot fire
                    // its end callback and tear down the view the exit is about to animate.
                    animatorSet?.removeAllListeners()
                    animatorSet?.cancel()
                    animatorSet = null

                    view.clearAnimation()
                    view.visibility = View.VISIBLE

                    // If the swipe happens while the banner still sits off-screen to the right, it
                    // is centred first; e.g. screen 1080 and width 1080 give x = 0.
                    if (view.x >= ScreenUtils.getAppScreenWidth().toFloat()) {
                        view.x = ((ScreenUtils.getAppScreenWidth() - view.width) / 2f)
                    }
                    CoroutineScopeManager.mainScope2.launch {
                        when (direction) {
                            "up" -> {
                                // Moves the banner up by its own height over 500 ms; the
                                // FloatViewAnimator call below also runs for "up".
                                view.animate().translationY(-view.height.toFloat()).setDuration(500L).start()
                            }

                            "left", "right" -> {
                                FloatViewAnimator.animate(
                                    view,
                                    direction as String,
                                    {
                                        animatorSet = null
                                        slidingOut = false
                                        removeAllViews()
                                        showing.set(false)
                                        // After teardown, a FloatViewRunnable tagged 0 is posted
                                        // with a 2000 ms delay; the "up" path posts the same with
                                        // tag 1.
                                        postDelayed(FloatViewRunnable(this@LiveFloatView, 0), 2000)
                                    },
                                    { (it as AnimatorSet?).also { set -> animatorSet = set } }
                                )
                            }
                        }

                        if (direction == "up") FloatViewAnimator.animate(
                            view,
                            direction as String,
                            {
                                animatorSet = null
                                slidingOut = false
                                removeAllViews()
                                showing.set(false)
                                postDelayed(FloatViewRunnable(this@LiveFloatView, 1), 2000)
                            },
                            { (it as AnimatorSet?).also { set -> animatorSet = set } }
                        )
                    }
                }
            }
        )
        alignFrameLayout.setOnTouchListener(touchListener)
        fun doOnSurfaceCreate() {
            // Posted so it runs after the layout params set on the main thread have been queued.
            post(SwitchRunnable(0, showCome, binding0))
        }
        // Temporary size until the PAG dimensions are known; it is replaced with exact pixels on
        // the main thread.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        binding0.root.layoutParams = layoutParams
        job?.cancel()
        job = CoroutineScopeManager.ioScope2.launch {
            try {
                // A missing payload leaves config null, so no layers are replaced.
                val config = bean.payload?.let {
                    JsonUtils.fromJson<LiveFloatMessagePayloadBean>(it)
                }
                val builder = SpanUtils.with(binding0.floatText)
                // Content segments are separated by "<#>"; e.g. "image=A<#>text=Hi" appends image
                // A centred in the line and then "Hi", and an unprefixed segment is appended as
                // is.
                for (value in bean.content.split("<#>")) {
                    when {
                        value.contains("image=") -> {
                            val src = value.replace("image=", "")
                            (ImageUtils2.loadCircleUrl(
                                binding0.root.context,
                                src,
                                14,
                                14
                            ) as Bitmap?)?.takeIf { !it.isRecycled }?.let { bitmap ->
                                builder.appendImage(bitmap, SpanUtils.ALIGN_CENTER)
                            }
                        }

                        value.contains("text=") -> builder.append(
                            value.replace(
                                "text=", ""
                            )
                        )
                        else -> builder.append(value)
                    }
                }

                val uri = Uri.parse(bean.pic)
                // Insets come from query parameters of bean.pic and default to 0; a non-numeric
                // value throws NumberFormatException, which this try does not catch, so only the
                // finally block runs.
                val left = uri.getQueryParameter("left")?.toInt() ?: 0
                val top = uri.getQueryParameter("top")?.toInt() ?: 0
                val right = uri.getQueryParameter("right")?.toInt() ?: 0
                val bottom = uri.getQueryParameter("bottom")?.toInt() ?: 0
                // Without a local PAG path nothing is shown; the failure is reported on the main
                // thread and the coroutine ends.
                val localPath = bean.localPath ?: run {
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        playFailedListener?.invoke(bean)
                    }
                    return@launch
                }

                var pagFile: PAGFile?
                fun delete() {
                    try {
                        val file = File(localPath)
                        FileUtils.delete(file)
                    } catch (ignore: Exception) {
                    }
                }
                pagFile = PAGFile.Load(localPath)
                if (pagFile == null) {
                    // A file that fails to load is deleted before the failure is reported.
                    delete()
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        playFailedListener?.invoke(bean)
                    }
                    return@launch
                }
                val pagWidth = pagFile.width()
                val pagHeight = pagFile.height()
                val width = ScreenUtils.getAppScreenWidth()
                // Height keeps the PAG aspect ratio at full screen width; e.g. screen 1080 and PAG
                // 750x200 give scale 1.44 and height 288.
                val height = ((width.toFloat() / pagWidth.toFloat()) * pagHeight.toFloat()).toInt()

                val scale = width.toFloat() / pagWidth.toFloat()
                // Insets are given in PAG pixels and scaled to screen pixels; with scale 1.44,
                // left 20 becomes 28 after truncation.
                val l = (left * scale).toInt()
                val t = (top * scale).toInt()
                val r = (right * scale).toInt()
                val b = (bottom * scale).toInt()

                CommonUtils2.replacePagLayers(
                    context, pagFile, config?.layers, true
                )
                withContext(CoroutineScopeManager.mainDispatcher) {
                    layoutParams.width = width
                    layoutParams.height = height
                    // Starts fully off-screen to the right, at screen width plus its own width,
                    // e.g. 2160 for a 1080 screen.
                    binding0.root.x = (ScreenUtils.getAppScreenWidth() + width).toFloat()
                    binding0.root.layoutParams = layoutParams

                    var floatPagLayoutParams: ConstraintLayout.LayoutParams =
                        binding0.floatPag.layoutParams as ConstraintLayout.LayoutParams
                    floatPagLayoutParams.width = width
                    floatPagLayoutParams.height = height
                    binding0.floatPag.layoutParams = floatPagLayoutParams

                    floatText = binding0.floatText
                    var floatTextLayoutParams =
                        binding0.floatText.layoutParams as ConstraintLayout.LayoutParams
                    floatTextLayoutParams.topMargin = t

                    // Arabic text is aligned to the end of the parent
                    val language = MultiLanguages.getAppLanguage().language
                    val isArabic = language == "ar" || language.startsWith("ar_")
                    // For Arabic the text is pinned to the parent's end with the left inset as its
                    // right margin; otherwise the left inset is used as the left margin.
                    if (isArabic) {
                        val cs = ConstraintSet()
                        cs.clone(binding0.root)
                        binding0.floatText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        floatTextLayoutParams.rightMargin = l
                        cs.connect(binding0.floatText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        cs.applyTo(binding0.root)
                    } else {
                        binding0.floatText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        floatTextLayoutParams.leftMargin = l
                    }
                    // The text box is the PAG area minus all four insets, e.g. 1080 - 28 - 28 =
                    // 1024 wide.
                    floatTextLayoutParams.width = (width - l) - r
                    floatTextLayoutParams.height = (height - t) - b
                    binding0.floatText.layoutParams = floatTextLayoutParams


                    val layoutParams1 =
                        binding0.chickLayout.layoutParams as ConstraintLayout.LayoutParams
                    // chickLayout gets the same inset box as the text, always measured from the
                    // left.
                    layoutParams1.topMargin = t
                    layoutParams1.leftMargin = l
                    layoutParams1.width = (width - l) - r
                    layoutParams1.height = (height - t) - b
                    binding0.chickLayout.layoutParams = layoutParams1

                    binding0.floatPag.apply {
                        // A repeat count of -1 loops the animation until the view is removed.
                        setRepeatCount(-1)
                        setComposition(pagFile)
                        play()
                    }
                    // Leading and trailing whitespace from the segments is trimmed.
                    binding0.floatText.text = builder.create()?.trim()
                    doOnSurfaceCreate()
                }
            } finally {
                // Clears the field only if it still points to this coroutine, so an older job
                // finishing does not clear a newer one.
                if (coroutineContext[Job] == job) {
                    job = null
                }
            }
        }
    }

    fun notifyDismissIfIdle() {
        // Fires the dismiss listener only when no banner is shown and no children remain, so hosts
        // can move on when the view is already empty.
        if (!showing.get() && childCount == 0) {
            onDismissListener?.invoke()
            showing.set(false)
        }
    }

    /**
     * On detach, queued messages are cleared, loading and animation are stopped, and the click
     * listener is reset to a no-op.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageQueue.clear()
        job?.cancel()
        job = null
        animatorSet?.cancel()
        animatorSet = null
        singleClickListener = {}
    }

    fun setOnFloatViewDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    fun setOnPlayFailedListener(listener: ((SendLiveFloatingMessage) -> Unit)?) {
        this.playFailedListener = listener
    }

    /**
     * Called with the message of the banner that received the single tap.
     */
    fun setOnSingleClickListener(chick: (SendLiveFloatingMessage) -> Unit) {
        this.singleClickListener = chick
    }

    companion object
}
