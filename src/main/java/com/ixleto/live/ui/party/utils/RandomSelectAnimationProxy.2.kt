/*
 * Runs a random-select highlight that moves a PAG image view across the party seats and stops on
 * the chosen user's seat, timed from the server clock. startRandomSelectAnimation measures the
 * seat views, turns them into target coordinates and caches the message by room. It then uses the
 * phase from computeState to animate, to place the image on the seat, or only to clear the cache.
 * findActiveMessage reads the cache to tell whether a room still has a selection to show. The
 * singleton shares one AnimatorSet and one hideJob, so each new start cancels what the previous
 * one left.
 */
package com.ixleto.live.ui.party.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.libpag.PAGImageView
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ui.ViewUtils
import seat.SeatBean

object RandomSelectAnimationProxy {

    private val seatWidth = ViewUtils.dpToPx(80)
    private val seatHeight = ViewUtils.dpToPx(80)
    var seatWidthPx: Int = 0

    var highlightAnimator: ObjectAnimator? = null
    val animatorSet = AnimatorSet()

    /**
     * Entries expire 37000 ms after being written, which is the 7000 ms default selecting time
     * plus the 30000 ms waiting time in computeState. At most 100 rooms are kept.
     */
    private val messageCache: Cache<String, SendLiveMessage> = CacheBuilder.newBuilder()
        .maximumSize(100)
        .expireAfterWrite(
            37000,
            TimeUnit.MILLISECONDS
        )
        .build()

    /**
     * Listeners are removed only after cancel(), so they can still react to this cancel but to
     * nothing later.
     */
    fun cancelAnimations() {
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        highlightAnimator?.cancel()
        highlightAnimator?.removeAllListeners()
        highlightAnimator?.removeAllUpdateListeners()
        highlightAnimator?.removeAllListeners()
    }

    /**
     * Gives null for a missing entry, for a payload of another type, or when the selection has
     * reached Idle. It gives the message only while the state is Selecting or Waiting.
     */
    fun findActiveMessage(roomId: String): SendLiveMessage? {
        val message = messageCache.getIfPresent(roomId) ?: return null
        val payload = message.payload as? RandomSelectPayloadBean ?: return null
        val currentState = computeState(payload)

        if (currentState is Idle) return null//如果不需要显示直接返回空

        return message
    }

    private fun computeState(communityPayloadBean: RandomSelectPayloadBean): RandomSelectState {
        // 未设置动画时长时默认 7000ms
        val duration = communityPayloadBean.randomSelect.let { if (it.animationDuration > 0) it.animationDuration else 7000L }
        // For example, with a 7000 ms duration, 2000 ms elapsed gives Selecting(5000), 10000 ms
        // gives Waiting(27000) and 40000 ms gives Idle.
        val startTime = communityPayloadBean.randomSelect.startTimestamp
        // A start time ahead of the server-time estimate counts as just started, not as a negative
        // elapsed time.
        val elapsed = (CacheUtil.getCurrentServerTime() - startTime).coerceAtLeast(0)
        val waitingDuration = 30000L
        return when {
            elapsed < duration -> Selecting((duration - elapsed).coerceAtLeast(0))
            elapsed < duration + waitingDuration -> Waiting((duration + waitingDuration - elapsed).coerceAtLeast(0))
            else -> Idle.INSTANCE
        }
    }

    /**
     * Drops the listeners so a listener from an earlier start does not react to the next run.
     */
    fun cancelAnimatorSet() {
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        animatorSet.removeAllListeners()
        animatorSet.play(null as ObjectAnimator?)
    }

    var hideJob: Job? = null
    /**
     * Any pending hide is cancelled first, so only the latest schedule fires. Because the job runs
     * in lifecycleScope, it is also dropped when the owner is destroyed.
     */
    @JvmStatic
    fun scheduleHide(
        lifecycleOwner: LifecycleOwner,
        imagView: PAGImageView,
        roomId: String,
        delayMs: Long
    ) {
        hideJob?.cancel()
        hideJob = null
        hideJob = lifecycleOwner.lifecycleScope.launch(context = CoroutineScopeManager.ioDispatcher) {
            kotlinx.coroutines.delay(delayMs)
            // The coroutine runs on the IO dispatcher, so the visibility change is posted to the
            // view.
            imagView.post { imagView.visibility = View.GONE }
            messageCache.invalidate(roomId)
        }
    }

    /**
     * selectSeatIndex is used directly as a position in the lists built from seatViewPoint, so
     * SeatBean.index must follow that list's order and be in range. A user found on no seat falls
     * back to index 0.
     */
    fun startRandomSelectAnimation(
        lifecycleOwner: LifecycleOwner,
        imagView: PAGImageView,
        seatView: PartySeatCallback,
        roomId: String,
        payload: RandomSelectPayloadBean,
        message: SendLiveMessage,
        suspend: (Long) -> Unit
    ) {
        cancelAnimatorSet()
        // A new observer is added on every call, and on destroy each one cancels the shared set.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancelAnimatorSet()
            }
        })

        // 获取动画信息
        val randomSeatState = computeState(payload)
        val randomIndex = payload.randomSelect.userId

        // 计算选中索引
        val selectSeatIndex =
            seatView.seatData.filterIsInstance<SeatBean>().firstOrNull { it.user?.userId == randomIndex }?.index ?: 0

        // 获取seat的 view
        @Suppress("UNCHECKED_CAST")
        val seatViews = seatView.seatViewPoint as List<Pair<String, View>>
        //计算所有 座位的 坐标位置
        val translation = ArrayList<Pair<String, RectBean2>>()
        for ((k, v) in seatViews) {
            // 左右偏转基数
            val horizontalDeviation = -seatHeight
            //父亲布局
            val parent = v.parent as? View
            // 获取位置
            val location = IntArray(2)
            // Screen coordinates put every seat in one frame, whichever parent holds it.
            v.getLocationOnScreen(location)
            // 位置
            val rect = Rect(
                location[0],
                location[1],
                location[0] + v.width,
                location[1] + v.height
            )
            translation.add(
                k to RectBean2(horizontalDeviation, parent?.width ?: 0, rect)
            )
        }


        // 修改 后的位置
        var xFloatList = ArrayList<Float>();
        var yFloatList = ArrayList<Float>();

        var destinationSeatX: Float = 0f;
        var destinationSeatY: Float = 0f;
        //根据每一个座位的坐标
        translation.forEach { item ->
            val seatPosition = item.second
            val rect = seatPosition.rect;
            val centerX = (rect.left + rect.right) / 2
            val centerY = (rect.top + rect.bottom) / 2
            // This is the top-left corner of a seatWidth box centred on the seat, then shifted by
            // the deviation. For example, a seat spanning 100..300 px has centerX 200, and with a
            // 240 px seatWidth the box starts at 80 plus deviationX.
            val startX = centerX - seatWidth / 2 + seatPosition.deviationX;
            val startY = centerY - seatHeight / 2 + seatPosition.deviationY;
            val appLanguage = MultiLanguages.getAppLanguage().language

            // 判断当前应用语言是否是阿拉伯语
            val isArabicLanguage = appLanguage == "ar" || appLanguage.startsWith("ar_")

            // 如果是阿拉伯语，那么需要将起始x坐标取相反数，以便在右到左的布局方向中正确定位
            val adjustedStartX = if (isArabicLanguage) {
                -startX.toFloat()  // 使用相反数以正确处理从右到左的布局
            } else {
                startX.toFloat()  // 保持原始值以适用于从左到右的布局
            }
            xFloatList.add(adjustedStartX)
            yFloatList.add(startY.toFloat())
        }

        destinationSeatX = xFloatList[selectSeatIndex]
        destinationSeatY = yFloatList[selectSeatIndex]

        // 取出当前的语言
        val appLanguage = MultiLanguages.getAppLanguage().language
        // 判断当前应用语言是否是阿拉伯语
        val isArabicLanguage = appLanguage == "ar" || appLanguage.startsWith("ar_")
        if (isArabicLanguage) {
            // 找到List中的最大值和最小值
            val maxDestinationX = xFloatList.reduce { acc, num -> max(acc, num) }
            val minDestinationX = xFloatList.reduce { acc, num -> min(acc, num) }
            // 计算需要进行的镜像转换值
            val transformationValue = maxDestinationX + minDestinationX
            // 选中座位x坐标的绝对值减去镜像转换值的绝对值
            destinationSeatX = Math.abs(destinationSeatX) - abs(transformationValue)
        }
        // The message is cached before the phase is handled so findActiveMessage can restore the
        // selection later; the Idle branch removes it again at once.
        messageCache.put(roomId, message)

        // ===== 根据状态机状态重建动画或收尾 =====
        when (val currentRandomSeatState = randomSeatState) {
            is Selecting -> {
                val imgX: List<Float> = xFloatList
                val imgY: List<Float> = yFloatList
                // Shuffling the pairs keeps each x with its own y, so every intermediate keyframe
                // is a real seat visited in random order. The chosen seat is then added as the
                // final keyframe.
                val pairs = imgX.zip(imgY).shuffled()
                val transformX = pairs.map { it.first }
                val transformY = pairs.map { it.second }

                val animatorX = ObjectAnimator.ofFloat(
                    imagView, "translationX", *transformX.toFloatArray(), destinationSeatX
                )
                val animatorY = ObjectAnimator.ofFloat(
                    imagView, "translationY", *transformY.toFloatArray(), yFloatList[selectSeatIndex]
                )
                // Only the remaining time is used, so a client that joins mid-selection still ends
                // when the server-timed phase ends.
                animatorX.duration = currentRandomSeatState.remainingMs
                animatorY.duration = currentRandomSeatState.remainingMs
                animatorX.interpolator = AccelerateDecelerateInterpolator()
                animatorY.interpolator = AccelerateDecelerateInterpolator()
                // 等待播放结束
                animatorSet.addListener(
                    RandomSelectAnimatorListener(imagView, Ref.FloatRef().apply { element = destinationSeatX }, Ref.FloatRef().apply { element = destinationSeatY }, suspend, lifecycleOwner, roomId)
                )
                animatorSet.playTogether(animatorX, animatorY)
                animatorSet.start()
            }

            is Waiting -> {
                val duration = currentRandomSeatState.remainingMs
                // In Waiting the selection is already over, so the image is placed straight on the
                // chosen seat without animating. The caller learns through suspend how long the
                // waiting phase still lasts.
                imagView.post {
                    imagView.translationX = destinationSeatX
                    imagView.translationY = destinationSeatY
                }
                suspend.invoke(currentRandomSeatState.remainingMs)
                if (duration <= 0) {
                    imagView.post { imagView.visibility = View.GONE }
                    messageCache.invalidate(roomId)
                } else {
                    // The hide fires when waiting ends, for example 27000 ms from now in the 10000
                    // ms elapsed case.
                    scheduleHide(
                        lifecycleOwner = lifecycleOwner,
                        imagView = imagView,
                        roomId = roomId,
                        delayMs = duration
                    )
                }
            }

            is Idle -> {
                // 清理状态
                messageCache.invalidate(roomId)
            }
        }
    }
}
