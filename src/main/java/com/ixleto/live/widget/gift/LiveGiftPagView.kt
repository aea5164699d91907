/*
 * Turns incoming gift payloads into PAG animations, each with an optional sound, and plays them
 * one at a time in binding.llPag. playGift builds a LiveShowPagBean, and showOrQueue either starts
 * showPag at once or adds copies to pendingGifts. When an animation ends, playNext takes the next
 * queued gift. If the PAG or sound file is not on disk, showPag moves on and hands the bean to
 * downLoadPag, which downloads for one bean at a time, parks the rest in waitingQueue, and sends
 * the bean back through loadNextPag once its files exist.
 */
package com.ixleto.live.widget.gift

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetGiftPagBinding
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.manager.GiftEffectManager
import com.ixleto.live.resp.bean.LiveShowPagBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.AudioPlayer
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.pag.PagWidgetView
import scope.viewScope
import toast.ToastUtils
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

/**
 * 礼物 PAG 特效与音效播放控件
 */
class LiveGiftPagView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet?

) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view; llPag is the container that holds the single effect
     * view.
     */
    private val binding = WidgetGiftPagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up lazily, on the first gift, so the view is normally attached by then; throws if no
     * owner is found.
     */
    private val mLifecycleOwner by lazy {
        findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("View context must implement LifecycleOwner")
    }
    /**
     * Gifts ready to show, oldest first; enqueue caps it at MAX_QUEUE_SIZE.
     */
    private val pendingGifts = ConcurrentLinkedQueue<LiveShowPagBean>()
    /**
     * Set before a showPag coroutine starts and cleared in playNext, so gifts that arrive while a
     * file is still loading are queued.
     */
    private var isShowing = false
    private var currentPag: PagWidgetView? = null
    /**
     * Both flags start from the same global setting, and configure always changes them together.
     */
    private var animationEnabled = GiftEffectManager.giftEffectEnabled
    private var soundEnabled = GiftEffectManager.giftEffectEnabled
    // 待下载播放队列：等待下一次显示的礼物 PAG
    private val waitingQueue = ConcurrentLinkedQueue<LiveShowPagBean>()
    // true 表示正有人在下载礼物
    @Volatile
    private var downloading = false

    // 队列限制和丢弃策略
    private val MAX_QUEUE_SIZE = 1000
    /**
     * When pendingGifts is already full, this many of the oldest entries are removed before new
     * ones are added.
     */
    private val DROP_BATCH_SIZE = 10

    /** Drops every queued gift and the effect on screen (the room is being left). */
    fun clear() {
        pendingGifts.clear()
        waitingQueue.clear()
        binding.llPag.removeAllViews()
    }

    /**
     * 显示礼物入口
     */
    fun playGift(gift: InviteGiftPayloadBean) {
        // Gifts that arrive after the owner is destroyed are ignored.
        if (mLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (!soundEnabled && !animationEnabled){
            return
        }
        val pagFile = gift.gift.animation ?: return
        // The ratio defaults to 1.0, so the effect is as tall as the screen is wide; the effect is
        // placed at the bottom.
        val liveShowBean = LiveShowPagBean(
            0L, pagFile, gift.gift.heightWidthRatio ?: 1.0, -1, -1, Gravity.BOTTOM, gift.layers, gift.gift.soundEffect
        )
        // A gift of type 2 is shown once whatever its giftCount; any other gift is repeated
        // giftCount times, e.g. a count of 5 gives five plays.
        showOrQueue(if (gift.gift.type == 2) 1 else gift.giftCount, liveShowBean)
    }

    /**
     * 入队礼物动画，支持丢弃老队列
     */
    private fun enqueue(count: Int, gift: LiveShowPagBean) {
        // Counts are clamped to 0..1000, so zero or negative counts add nothing.
        val total = count.coerceIn(0, MAX_QUEUE_SIZE)
        if (total == 0) return
        if (pendingGifts.size >= MAX_QUEUE_SIZE) {
            repeat(DROP_BATCH_SIZE) { if (pendingGifts.isNotEmpty()) pendingGifts.poll() }
        }
        if (total == 1) {
            pendingGifts.add(gift)
            return
        }
        // Example: with 990 queued, adding 20 gives 1010, and the 10 oldest are then polled from
        // the head.
        pendingGifts.addAll(Collections.nCopies(total, gift))
        val excess = pendingGifts.size - MAX_QUEUE_SIZE
        repeat(excess.coerceAtLeast(0)) { if (pendingGifts.isNotEmpty()) pendingGifts.poll() }
    }

    /**
     * 检查音效文件并预下载下一序列的礼物资源
     */
    private suspend fun checkSoundFile(livePagUrl: LiveShowPagBean) {
        val soundEffect = livePagUrl.soundEffect
        if (soundEffect != null && !FileUtils.isFileExists(FileUtils2.joinPath(FileUtils2.getAudioDir(), soundEffect))) {
            // If the sound download fails, this bean is dropped and the next waiting bean is
            // processed instead.
            if (downPag(soundEffect, false) == null) {
                waitingQueue.poll()?.apply { downLoadPag(this) }
                return
            }
        }
        // Both files are now on disk, so the bean can be shown.
        loadNextPag(livePagUrl)
    }

    /**
     * 下载并缓存礼物资源（包括 PAG 特效和音频）
     */
    private suspend fun downLoadPag(livePagUrl: LiveShowPagBean) {
        // Only one bean downloads at a time; others wait here and are taken after the current bean
        // either finishes or fails.
        if (downloading) {
            waitingQueue.add(livePagUrl)
            return
        }
        // Only a missing file is downloaded. The PAG file is handled before the sound.
        if (!FileUtils.isFileExists(FileUtils2.joinPath(FileUtils2.getPagDir().orEmpty(), livePagUrl.pagUrl))) {
            if (downPag(livePagUrl.pagUrl, true) == null) {
                waitingQueue.poll()?.apply { downLoadPag(this) }
                return
            }
        }
        checkSoundFile(livePagUrl)
    }

    /**
     * 下载文件到指定目录
     */
    private suspend fun downPag(url: String, pag: Boolean): String? {
        // The flag stays set for the whole suspending download.
        downloading = true
        val downDir = (if (pag) FileUtils2.getPagDir() else FileUtils2.getAudioDir()).orEmpty()
        val file = DownloadManager2.downloadFile(downDir, url)
        downloading = false
        // Callers treat null as a failed download.
        return file?.name
    }

    /**
     * 加载并在当前礼物显示后检查下一礼物资源
     */
    private suspend fun loadNextPag(livePagUrl: LiveShowPagBean) {
        // showOrQueue reads view state and launches on the view scope, so it runs on the main
        // dispatcher. Because the files now exist, the bean either plays or queues behind the
        // current gift.
        withContext(CoroutineScopeManager.mainDispatcher) {
            showOrQueue(1, livePagUrl)
        }
        // After this bean, the chain continues with the next waiting bean, if there is one.
        waitingQueue.poll()?.apply {
            downLoadPag(this)
        }
    }

    /**
     * 如果立即显示条件满足则显示，否则入队
     */
    private fun showOrQueue(count: Int, gift: LiveShowPagBean) {
        if (mLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Busy if a coroutine is preparing, a view is playing or anything is still queued, so new
        // gifts keep their order behind queued ones.
        val playing = isShowing || currentPag?.isPlaying() == true || pendingGifts.isNotEmpty()
        if (!playing) {
            // The first copy is shown now and the rest are queued; for example, a count of 3 shows
            // one and queues two.
            if (count > 1) enqueue(count - 1, gift)
            isShowing = true
            viewScope().launch { showPag(gift) }
        } else {
            enqueue(count, gift)
        }
    }

    /**
     * 执行 PAG 特效及音频播放逻辑
     */
    private suspend fun showPag(livePagUrl: LiveShowPagBean) {
        val pagPath = FileUtils2.joinPath(FileUtils2.getPagDir().orEmpty(), livePagUrl.pagUrl)
        if (!FileUtils.isFileExists(pagPath)) {
            // For a missing file, the queue is advanced on the main thread first so other gifts
            // are not held up, then the download starts.
            withContext(CoroutineScopeManager.mainDispatcher) { playNext() }
            downLoadPag(livePagUrl)
            return
        }
        val soundEffect = livePagUrl.soundEffect
        if (soundEffect != null && !FileUtils.isFileExists(FileUtils2.joinPath(FileUtils2.getAudioDir(), soundEffect))) {
            withContext(CoroutineScopeManager.mainDispatcher) { playNext() }
            downLoadPag(livePagUrl)
            return
        }
        // A file that fails to load is skipped and the queue moves on.
        val pagFile: PAGFile = PAGFile.Load(pagPath) ?: run {
            withContext(CoroutineScopeManager.mainDispatcher) { playNext() }
            return
        }
        livePagUrl.layers?.apply {
            text?.let {
                it.forEach { layer ->
                    pagFile.getTextData(layer.index).apply {
                        // Text longer than 8 characters is cut to its first 8.
                        text = if (layer.value.length > 8) layer.value.substring(0, 8) else layer.value
                        pagFile.replaceText(layer.index, this)
                    }
                }
            }
            // rounded == false loads a plain image; true or null loads a circular one.
            image?.forEach { mlayer ->
                val bitmap = (if (mlayer.rounded == false) ImageUtils2.loadUrl(context, mlayer.value, null, null) else ImageUtils2.loadCircleUrl(context, mlayer.value, null, null)) as Bitmap?
                pagFile.replaceImage(mlayer.index, PAGImage.FromBitmap(bitmap))
            }
        }

        withContext(CoroutineScopeManager.mainDispatcher) {
            val pagView = PagWidgetView(context, null)
            // Full width, with height = screen width × ratio, e.g. 1080 × 1.5 = 1620 px.
            val pagHeight = (ScreenUtils.getScreenWidth() * livePagUrl.heightWidthRatio).toInt()
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pagHeight).apply {
                // CENTER and any unlisted gravity both centre the view; TOP and BOTTOM pin it to
                // that edge.
                when (livePagUrl.gravity) {
                    Gravity.CENTER -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }

                    Gravity.TOP -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }

                    Gravity.BOTTOM -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }

                    else -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }
            }
            pagView.layoutParams = layoutParams
            // Only one effect view is kept; any previous view is removed first.
            binding.llPag.removeAllViews()
            binding.llPag.addView(pagView)
            currentPag = pagView

            // The sound is started before the animation is set up.
            if (soundEnabled) {
                soundEffect?.let {
                    AudioPlayer.instance().setSource(it)
                    AudioPlayer.instance().startPlayback()
                }
            }
            if (animationEnabled) {
                currentPag?.apply {
                    setRepeatCount(1)
                    composition = pagFile
                    // When the animation ends, the audio player is reset and the next gift starts.
                    setOnPagEndListener {
                        AudioPlayer.instance().reset()
                        playNext()
                    }
                    startPag()
                }
            }
        }
    }

    /**
     * 播放下一条礼物动画
     */
    private fun playNext() {
        // State is cleared before polling; if the queue is empty, the view stays idle and the next
        // showOrQueue plays at once.
        currentPag = null
        isShowing = false
        pendingGifts.poll()?.apply {
            isShowing = true
            viewScope().launch { showPag(this@apply) }
        }
    }

    /**
     * 配置礼物与音效开关
     */
    fun configure(enabled: Boolean, isShowDesc: Boolean) {
        animationEnabled = enabled
        soundEnabled = enabled
        // Changing the setting drops all queued and waiting gifts and resets the playing state.
        pendingGifts.clear()
        waitingQueue.clear()
        AudioPlayer.instance().reset()
        currentPag = null
        isShowing = false
        // A toast is shown only when isShowDesc is true, and its text depends on enabled.
        if (isShowDesc) {
            if (enabled) {
                ToastUtils.showToast(StringUtils.getString(R.string.gift_and_sound_is_open))
            } else {
                ToastUtils.showToast(StringUtils.getString(R.string.gift_and_sound_is_closure))
            }
        }
    }
}
