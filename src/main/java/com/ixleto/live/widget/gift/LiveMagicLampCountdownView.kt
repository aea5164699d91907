/*
 * Shows MagicLampCountDownBean items one at a time, either as a full-screen PAG countdown
 * animation or as a timer with no animation. enqueueBean starts a bean when none is current and
 * queues the rest. finishCurrent reports the finished bean through the callback, clears
 * currentBean and starts the next queued bean, so currentBean marks the single active item. The
 * animation file is downloaded to the PAG directory on construction, and again whenever it is
 * missing at show time. Timers, downloads and playback run in coroutines from ViewScopes.of(this),
 * with UI work moved onto the main dispatcher.
 */
package com.ixleto.live.widget.gift

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetGiftPagBinding
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.pag.PagWidgetView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import ui.setOnSingleClick
import scope.ViewScopes
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class LiveMagicLampCountdownView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 绑定视图实例，负责管理倒计时动画播放
     */
    private val mBinding = WidgetGiftPagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 默认的Lifecycle所有者（常为 Activity/Fragment）
     */
    private val mLifecycleOwner by lazy {
        // Resolved on first use, so enqueueBean throws IllegalArgumentException if it is called
        // before the view is attached to a tree that has a LifecycleOwner.
        findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("View context must implement LifecycleOwner")
    }

    //当前展示对象
    private var currentBean: MagicLampCountDownBean? = null

    //倒计时结束回调
    private var magicLampCallBack: ((MagicLampCountDownBean) -> Unit)? = null

    //当前播放pag
    private var pagView: PagWidgetView? = null

    /*
    * 播放监听
    * */
    private var onPlayingListener: (() -> Boolean)? = null

    //等待送礼队列
    private val waitingBeans = ConcurrentLinkedQueue<MagicLampCountDownBean>()

    //等待送礼队列
    private val pendingGifts = ConcurrentLinkedQueue<MagicLampCountDownBean>()

    companion object {
        private val PAG_PATH = "static/lamp/countdown.pag"
    }

    init {
        // 初始化下载pag动画
        downLoadPag()
        // Skipping hides the animation but does not end the bean at once: it still waits for the
        // remaining time, capped at 10 s. For example, 25000 ms left gives a 10000 ms wait and
        // 4000 ms gives 4000 ms, while a bean already past lotteryTime ends immediately.
        mBinding.skipLl.setOnSingleClick(500) {
            mBinding.skipLl.visibility = GONE
            mBinding.llPag.removeAllViews()
            val bean = currentBean
            if(bean != null) {
                val countdown = bean.lotteryTime - CacheUtil.getCurrentServerTime()
                if (countdown < 0) {
                    finishCurrent(bean)
                    return@setOnSingleClick
                }
                val delay = if (countdown > 10 * 1000L) {
                    10 * 1000L
                } else {
                    countdown
                }
                executeAfterDelay(delay){
                    finishCurrent(bean)
                }
            }
        }
    }

    private fun downLoadPag(){
        ViewScopes.of(this).launch {
            val pagDir = FileUtils2.getPagDir().orEmpty()
            val pagFile = FileUtils2.joinPath(pagDir, PAG_PATH)
            // The download runs only when the file is absent; downPag suspends until the download
            // call returns, so loaded is settled by the check below.
            if (!FileUtils.isFileExists(pagFile)) {
                var loaded = false
                downPag(PAG_PATH){
                    loaded = true
                    // A bean that arrived while the file was missing was left waiting by
                    // showCountdown, and it is shown now that the file exists.
                    if(currentBean != null){
                        showCountdown(currentBean!!)
                    }
                }
                val bean = currentBean
                // If the download produced nothing, the waiting bean falls back to the capped
                // timer so the queue keeps moving.
                if (!loaded && bean != null && !FileUtils.isFileExists(pagFile)) {
                    // 下载失败，按倒计时直接结束
                    val countdown = bean.lotteryTime - CacheUtil.getCurrentServerTime()
                    val delay = if (countdown > 10 * 1000L) {
                        10 * 1000L
                    } else {
                        countdown
                    }
                    executeAfterDelay(delay){
                        // Identity check, so a timer started for an older bean does not end a
                        // different bean that became current in the meantime.
                        if (currentBean === bean) {
                            finishCurrent(bean)
                        }
                    }
                }
            }
        }
    }

    private suspend fun downPag(pagUrl: String, pagPath:() -> Unit) {
        // 下载 PAG 文件
        // 运行在前台线程
        withContext(CoroutineScopeManager.mainDispatcher) {

        }
        val pagDir = FileUtils2.getPagDir().orEmpty()
        // the download looks at the disk first, which is refused on the main thread
        val listener = withContext(CoroutineScopeManager.ioDispatcher) { DownloadManager2.downloadFile(pagDir, pagUrl) }
        // 运行在前台线程
        withContext(CoroutineScopeManager.mainDispatcher) {
            // A null result from downloadFile counts as failure and the callback is skipped, which
            // leaves loaded false in downLoadPag.
            if(listener != null) {
                pagPath()
            }
        }
    }

    private fun executeAfterDelay(delayTime: Long, action: () -> Unit) {
        ViewScopes.of(this).launch {
            // delay suspends instead of blocking a thread, and a zero or negative value returns at
            // once.
            delay(delayTime)  // 在协程中设置延迟时间

            // 切换回主线程执行任务
            withContext(CoroutineScopeManager.mainDispatcher) {
                action()  // 执行您传入的动作
            }
        }
    }

    private suspend fun showPag(path: String, bean: MagicLampCountDownBean) {
        val pagFile = PAGFile.Load(path)
        // When an avatar URL is present, its circular bitmap replaces editable image 0 of the
        // composition before playback.
        if (bean.firstUserAvatar.isNotEmpty()) {
            val bitmap = ImageUtils2.loadCircleUrl(context, bean.firstUserAvatar, null, null) as Bitmap?
            // 替换头像图片
            pagFile.replaceImage(0, PAGImage.FromBitmap(bitmap))

        }
        withContext(CoroutineScopeManager.mainDispatcher) {
            mBinding.skipLl.visibility = VISIBLE
            // If finishCurrent has already set pagView to null, this block is skipped and nothing
            // plays.
            pagView?.apply {
                // Plays once, and the end listener then finishes the bean and advances the queue.
                setRepeatCount(1)
                setComposition(pagFile)
                setOnPagEndListener {
                    finishCurrent(bean)
                }
                startPag()
            }
        }
    }

    fun enqueueBean(bean: MagicLampCountDownBean) {
        if (mLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Only one bean runs at a time, and later ones wait in FIFO order until finishCurrent
        // polls them.
        if (currentBean == null) {
            currentBean = bean
            showCountdown(bean)
        } else {
            waitingBeans.add(bean)
        }

    }

    private fun finishCurrent(bean: MagicLampCountDownBean) {
        mBinding.skipLl.visibility = GONE
        // The callback runs while currentBean still holds the finished bean; it is cleared only
        // afterwards.
        magicLampCallBack?.invoke(bean)
        currentBean = null
        pagView = null
        // poll returns null on an empty queue, which leaves the view idle until the next
        // enqueueBean. Showing the next bean can call back into finishCurrent if its time has
        // passed, so expired beans are drained in one pass.
        val nextBean = waitingBeans.poll()
        if(nextBean != null) {
            currentBean = nextBean
            showCountdown(nextBean)
        }
    }

    private fun showCountdown(bean: MagicLampCountDownBean) {
        //剩余时间
        val countdown = bean.lotteryTime -  CacheUtil.getCurrentServerTime()
        // A countdown of exactly 0 is not treated as finished here.
        if(countdown < 0){
            //当前已经完成
            finishCurrent(bean)
            return
        }
        // A missing listener counts as true, so the animation plays whenever
        // RecaptchaManager.isEnabled is true, unless the listener returns false.
        val isPlaying = onPlayingListener?.invoke() != false && RecaptchaManager.isEnabled
        if(isPlaying){
            //播放全屏动画
            val pagDir = FileUtils2.getPagDir().orEmpty()
            val pagFile = FileUtils2.joinPath(pagDir, PAG_PATH)
            // currentBean stays set, so the download callback can show this bean once the file
            // arrives, while other beans keep waiting.
            if(!FileUtils.isFileExists(pagFile)){
                //需要下载文件
                downLoadPag()
                return
            }
            // A new PagWidgetView is created for each bean and replaces whatever was in llPag.
            pagView = PagWidgetView(context, null).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
            mBinding.llPag.removeAllViews()
            mBinding.llPag.addView(pagView)
            ViewScopes.of(this).launch {
                showPag(pagFile, bean)
            }
        }else{
            //直接结束
            val delay = if (countdown > 10 * 1000L) {
                10 * 1000L
            } else {
                countdown
            }
            executeAfterDelay(delay){
                finishCurrent(bean)
            }
        }
    }

    fun getWaitingQueue(): Queue<MagicLampCountDownBean> {
        // Returns a copy with the current bean first, so changing it does not affect the view's
        // queue.
        val queue = LinkedList(waitingBeans)
        if (currentBean != null) {
            queue.add(0, currentBean!!)
        }
        return queue
    }

    fun setIsOpenGiftAnimation(isAnimation: Boolean){
        // Clears only the waiting queues; the current bean keeps running.
        waitingBeans.clear()
        pendingGifts.clear()
    }

    fun setMagicLampCallBack(back: (MagicLampCountDownBean) -> Unit) {
        magicLampCallBack = back
    }

    fun setOnPlayingListener(back: () -> Boolean) {
        onPlayingListener = back
    }
}
