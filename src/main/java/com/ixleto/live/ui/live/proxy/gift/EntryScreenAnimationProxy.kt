/*
 * Fetches the resources for entry-screen beans in coroutines and passes each ready bean to a
 * display step, one at a time. downPag starts the car PAG, sound and effect PAG downloads in
 * parallel, writes the local paths and load flags back onto the bean, and then calls a callback on
 * the main dispatcher. The two add callbacks act only on beans still held in pendingBeans, and
 * either show the bean at once or queue it while a pag or item view is occupied; ShowNextCallback
 * later polls that queue. The lateinit fields are set only in the secondary constructor, so that
 * constructor must be used, and on destroy the lifecycle observer calls clearAll.
 */
package com.ixleto.live.ui.live.proxy.gift

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.resp.bean.EntryScreenBean
import com.ixleto.live.resp.bean.LiveShowPagBean
import com.ixleto.live.resp.bean.decoration.CarAnimationLayersDto
import com.ixleto.live.utils.AudioPlayer
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import slots.ShowSlots
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

class EntryScreenAnimationProxy() {
    private lateinit var state: ShowSlots

    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var context: Context

    /**
     * Holds beans whose downloads have finished but which must wait because a view is still
     * occupied; self entries go to the front and other users' entries to the back.
     */
    private lateinit var queue: java.util.ArrayDeque<EntryScreenBean>  //queue缓存
    private lateinit var entryContainer: View
    private lateinit var carContainer: View
    /**
     * The add callbacks check membership by reference, so a bean cleared by clearAll before its
     * download returns is dropped instead of shown.
     */
    private lateinit var pendingBeans: MutableSet<EntryScreenBean> // 用于存储等待显示的 EntryScreenBean 对象
    /**
     * Each downPag removes its own scope's job in its finally block, so this set holds only jobs
     * still downloading.
     */
    private lateinit var activeJobs: MutableSet<Job?>

    companion object {

    }

    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        entryContainer: View,
        carContainer: View
    ) : this() {
        // A bean passes a slot only once its load flag is true and, if its URL ends with ".pag",
        // its local path is non-blank. For example, an effect URL "x.pag" with loadEffectResource
        // true but a null localEffectPagPath fails, while a non-PAG or null URL passes as soon as
        // the flag is set.
        this.state = ShowSlots(
            entryScreen = {
                it.loadEffectResource == true && (if (it.effectBean?.url?.endsWith(".pag") == true) it.localEffectPagPath?.isNotBlank() == true else true)
            },
            car = {
                it.loadCarResource == true && (if (it.carBean?.url?.endsWith(".pag") == true) it.localCarPagPath?.isNotBlank() == true else true)
            },
        )
        this.queue = java.util.ArrayDeque()
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.entryContainer = entryContainer
        this.carContainer = carContainer
        this.pendingBeans =
            mutableSetOf() // 初始化 pendingBeans，在 addEntryScreenOtherUser 和 addEntryScreenMe 的回调中取出时移除
        this.activeJobs =
            mutableSetOf() // 初始化 activeJobs，用于存储同时存在的协程任务，并在 clearAll 中取消所有协程任务
        // 监听生命周期变化
        lifecycleOwner.lifecycle.addObserver(
            LifecycleObserver(this)
        )
    }

    // 清理函数，用于取消所有协程
    fun clearAll() {
        // Null entries are skipped by the safe call.
        activeJobs.forEach { job ->
            job?.cancel()
        }
        pendingBeans.clear()
        queue.clear()
    }


    private suspend fun applyCarLayers(
        dto: CarAnimationLayersDto,
        bean: LiveShowPagBean,
        file: PAGFile
    ) {
        // 处理文本
        dto.text?.takeIf { it.isNotEmpty() }?.forEach { text ->
            bean.livebean?.nickname?.also {
                // Nicknames longer than 8 characters are cut to their first 8, so a 10-character
                // name keeps characters 0 to 7.
                val name = if (it.length > 8) it.substring(0, 8) else it
                val textData = file.getTextData(text.index)
                textData.text = name
                file.replaceText(text.index, textData)
            }
        }
        // 替换图片时，使用协程来异步处理图片
        dto.image?.takeIf { !it.isNullOrEmpty() }?.forEach { image ->
            bean.livebean?.avatar?.also { qurl ->
                val avatarUrl =  qurl
                // Every image layer index gets the same circular bitmap loaded from the avatar
                // URL, and this call suspends until that bitmap is ready.
                val bitmap = ImageUtils2.loadCircleUrl(
                    context,
                    avatarUrl
                )
                file.replaceImage(image.index, PAGImage.FromBitmap(bitmap))
            }
        }
    }


    // 协程中下载资源
    private suspend fun downPag(
        coroutineScope: CoroutineScope,
        bean: EntryScreenBean,
        callback: (EntryScreenBean) -> Unit
    ) {
        try {
            val carScreen = bean.carBean
            // Only URLs ending in ".pag" are downloaded; for any other URL the deferred stays null
            // and the local path is later stored as null.
            val carUrl = carScreen?.url?.takeIf { it.endsWith(".pag") }
            val carScreenDeferred = carUrl?.let { url ->
                coroutineScope.async {
                    DownloadManager2.downloadToDefaultDirectory(
                        url
                    )?.filePath
                }
            }
            val soundDeferred = carScreen?.soundEffect?.let { sound ->
                coroutineScope.async {
                    DownloadManager2.downloadFile(
                        FileUtils2.getAudioDir(),
                        sound
                    )?.filePath
                }
            }
            var effectDeferred: Deferred<String?>? = null
            val effectUrl = bean.effectBean?.url?.takeIf { it.endsWith(".pag") }
            effectDeferred = effectUrl?.let { url ->
                coroutineScope.async {
                    DownloadManager2.downloadToDefaultDirectory(
                        url
                    )?.filePath
                }
            }

            // All three downloads start before any await, so they run at the same time, and each
            // await runs only when its download was started.
            val carFile = carScreenDeferred?.await()
            val carSound = soundDeferred?.await()
            val effectFile = effectDeferred?.await()


            // All three paths are written even when null. If a download throws, control jumps to
            // finally before these lines, the load flags stay unset, and the slot predicates then
            // reject the bean.
            bean.localCarPagPath = carFile
            bean.soundPath = carSound
            bean.localEffectPagPath = effectFile
            bean.loadCarResource = true
            bean.loadEffectResource = true

            // libpag reports duration in microseconds, so 3,000,000 becomes 3000 here, which is
            // milliseconds.
            PAGFile.Load(carFile)?.duration()?.let {
                bean.carPagTime = it / 1000
            }
        } finally {
            // Runs on success, failure or cancellation, so the job always leaves activeJobs, and
            // the callback still receives the bean on the main dispatcher.
            activeJobs.remove(coroutineScope.coroutineContext[Job])
            withContext(CoroutineScopeManager.mainDispatcher) {
                callback.invoke(bean)
            }
        }
    }

    // addEntryScreenMe
    private class AddSelfEntryCallback(private val proxy: EntryScreenAnimationProxy) : (EntryScreenBean) -> Unit {
        override fun invoke(bean: EntryScreenBean) {
            // After destroy the bean is dropped without being shown or queued.
            if (proxy.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // 检查 bean 是否在 pendingBeans 中
            if (!proxy.pendingBeans.any { it === bean }) {
                return
            }
            // Removing the bean here means a second callback for the same bean finds it missing
            // and returns.
            proxy.pendingBeans.remove(bean)
            if (proxy.state.pagView != null || proxy.state.itemView != null) {
                // addFirst lets the viewer's own entry play before entries that are already
                // waiting.
                proxy.queue.addFirst(bean)
            } else {
                proxy.showEntryScreen(proxy, bean)
            }
        }
    }

    // addEntryScreenOtherUser
    private class AddOtherUserEntryCallback(private val proxy: EntryScreenAnimationProxy) : (EntryScreenBean) -> Unit {
        override fun invoke(bean: EntryScreenBean) {
            if (proxy.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (!proxy.pendingBeans.any { it === bean }) {
                return
            }
            proxy.pendingBeans.remove(bean)
            if (proxy.state.pagView != null || proxy.state.itemView != null) {
                // Other users' entries wait in arrival order behind everything already queued.
                proxy.queue.add(bean)
            } else {
                proxy.showEntryScreen(proxy, bean)
            }
        }
    }

    // removeEntryScreen
    private class UserIdFilter(private val userId: Long) : (EntryScreenBean) -> Boolean {
        override fun invoke(bean: EntryScreenBean): Boolean {
            // Matches every bean whose live user id equals the given id.
            return bean.livebean.userId == userId
        }
    }

    // removeEntryScreen
    private class UserIdPredicate(private val userId: Long) : (EntryScreenBean) -> Boolean {
        override fun invoke(bean: EntryScreenBean): Boolean {
            return bean.livebean.userId == userId
        }
    }

    // addAnimation
    private class LiveEntryCallback(private val proxy: EntryScreenAnimationProxy) : (Long) -> Unit {
        override fun invoke(userId: Long) {
            // Posting defers the cleanup runnable to the entry container's message queue instead
            // of running it inside this call.
            proxy.entryContainer.post(ViewCleanupRunnable(proxy, 0))
        }
    }

    private class LifecycleObserver(private val proxy: EntryScreenAnimationProxy) :
        LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Every other lifecycle event is ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
                proxy.clearAll()
            }
        }
    }

    /**
     * 核心显示方法：协调入场和上车动画
     */
    private fun showEntryScreen(proxy: EntryScreenAnimationProxy, next: EntryScreenBean) {
        // 开始显示
        proxy.state.tryAcquire(next)
        // 动画开始
        BullyCalmPlayer.playEntry(proxy, next)
    }

    /**
     * 播放下一个动画
     */
    private class ShowNextCallback(private val proxy: EntryScreenAnimationProxy) : () -> Unit {
        override fun invoke() {
            // poll returns null on an empty queue, so nothing is shown and the chain stops until
            // an add callback starts it again.
            proxy.queue.poll()?.run {
                proxy.showEntryScreen(proxy, this)
            }
        }
    }

    /**
     * 终止 reset 动画
     */
    private class ResetCarCallback(private val proxy: EntryScreenAnimationProxy) : () -> Unit {
        override fun invoke() {
            // The shared audio player is reset first, and the cleanup runnable with argument 1 is
            // then posted to the car container.
            AudioPlayer.instance().reset()
            proxy.carContainer.post(ViewCleanupRunnable(proxy, 1))
        }
    }
}
