/*
 * Downloads a floating message's picture and, once it is on disk, shows it as a LiveFloatView
 * pinned to the top of the activity's decor view. invoke launches a coroutine that resolves the
 * cache folder on the IO dispatcher, downloads with a 10-second limit, stores the local path on
 * the message and then switches to the main thread to build and attach the view. A failed
 * download, a missing file or an activity below STARTED hands the message back to
 * FloatViewManager.requeue. The attached view is also published through
 * FloatViewManager.floatViewRef, which the dismiss listener reads to detach it. Dismissal then
 * runs onDismiss and unregisters the lifecycle observer.
 */
package com.ixleto.live.utils.floatview

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.widget.LiveFloatView
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.route.RouterUtils
import java.lang.ref.WeakReference
import com.ixleto.live.manager.GameRoomState
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * topMargin is in dp and is converted to pixels before layout; autoPlay is only passed through to
 * bindView.
 */
class ShowFloatViewAction(
    private val activity: ComponentActivity,
    private val message: SendLiveFloatingMessage,
    private val autoPlay: Boolean,
    private val topMargin: Float,
    private val onDismiss: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val actualCallback = onDismiss
        val lifecycleObserver = FloatViewLifecycleObserver(actualCallback)
        // Wraps onDismiss so that dismissal also unregisters lifecycleObserver; onDismiss runs
        // first, and when it is null only the unregistering happens.
        val combinedCallback: () -> Unit = {
            actualCallback?.invoke()
            activity.lifecycle.removeObserver(lifecycleObserver)
        }

        CoroutineScopeManager.ioScope2.launch {
            // 将IO操作移到IO调度器
            val pagDir = withContext(Dispatchers.IO) {
                FileUtils2.getPagDir()
            }

            // 下载文件，超时返回 null (no cache folder counts as a failed download)
            val result = withTimeoutOrNull(10000) {
                // 直接下载文件
                pagDir?.let { DownloadManager2.downloadFile(it, message.pic) }
            }

            // A null result covers a missing cache folder, downloadFile returning null and the
            // 10000 ms limit running out; each of these requeues on the main thread.
            if (result != null) {
                val localPath = FileUtils2.joinPath(result.dir, result.name)
                // The path must be non-empty and the file must exist before it is stored on the
                // message; otherwise the message is re-queued below.
                if (localPath.isNotEmpty() && FileUtils2.isFileExists(localPath)) {
                    // The path is saved on the message before bindView receives it, and it stays
                    // set even if the activity turns out to be below STARTED and the message is
                    // requeued.
                    message.localPath = localPath

                    // 在主线程处理UI操作
                    withContext(Dispatchers.Main) {
                        // The state is read only after the switch to the main thread, since the
                        // download may have taken up to 10 s and the activity may have stopped in
                        // the meantime.
                        val lifecycleState = activity.lifecycle.currentState

                        // 只有在生命周期状态至少为STARTED时才显示浮层
                        if (lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                            val floatView = LiveFloatView(activity)
                            floatView.setOnFloatViewDismissListener {
                                // 获取 floatView 的根 Activity
                                val activity = floatView.context as ComponentActivity
                                val rootView = activity.window?.decorView as? ViewGroup

                                if (rootView != null) {
                                    val currentView = FloatViewManager.floatViewRef?.get()
                                    // Only the view held in FloatViewManager.floatViewRef is removed,
                                    // and only while it is still attached to a parent.
                                    if (currentView?.parent != null) {
                                        rootView.removeView(currentView)
                                    }
                                }
                                // This is called whether or not a view was removed, so onDismiss
                                // and the observer removal still happen when the decor view is
                                // unavailable.
                                combinedCallback()
                            }
                            floatView.setOnPlayFailedListener { failedMessage ->
                                // 播放失败，重新放回队列
                                FloatViewManager.requeue(failedMessage)
                            }
                            // The checks run in order and the first match wins. An active live
                            // room or live state ignores the tap silently, and the game-room and
                            // party checks show a toast. Only when none of them apply does the tap
                            // open a game or a route. For example, a user who is publishing with
                            // the mic on sees only the publishing toast.
                            floatView.setOnSingleClickListener {
                                if (LiveRoomState.isRoomActive() || LiveRoomState.isLiveState()) {
                                    return@setOnSingleClickListener
                                }

                                if (GameRoomState.getIsInLiveRoom()) {
                                    ToastUtils.showToastRes(R.string.you_play_game_joined_dont_leave)
                                    return@setOnSingleClickListener
                                }

                                if (GameRoomState.getIsPublishing()) {
                                    ToastUtils.showToastRes(R.string.you_play_game_dont_leave)
                                    return@setOnSingleClickListener
                                }
                                if (GameRoomState.getIsMicOn()) {
                                    ToastUtils.showToast(
                                        StringUtils.getString(R.string.room_exit_blocked_mic_user)
                                    )
                                    return@setOnSingleClickListener
                                }
                                if (LiveRoomState.isPlaying) {
                                    ToastUtils.showToast(StringUtils.getString(R.string.sure_exit_party_tips))
                                    return@setOnSingleClickListener
                                }

                                // Type 3 messages never fall through to the router. They open a
                                // game only when the payload has a positive numeric gameId,
                                // RecaptchaManager has a lastVerifyTime and the id matches a game
                                // in GameUtils.gameGroups; otherwise the tap does nothing.
                                if (message.type == 3L) {
                                    val lastVerifyTime = RecaptchaManager.lastVerifyTime
                                    val payload = message.payload
                                    if (payload != null && lastVerifyTime != null) {
                                        try {
                                            // A value such as "15" becomes 15L, while "0", "-3" or
                                            // "abc" opens nothing; any exception while reading the
                                            // payload is swallowed by the catch below.
                                            val gameId = JsonUtils.readPrimitiveFromJsonObject(payload, "gameId")
                                                ?.toLongOrNull()
                                            if (gameId != null && gameId > 0L) {
                                                val gameVo = GameUtils.gameGroups
                                                    ?.flatMap { it.list }
                                                    ?.firstOrNull { it.gameID == gameId }
                                                if (gameVo != null) {
                                                    // The verify time is passed in its string form.
                                                    GameUtils.showGameFragment(activity, gameVo, lastVerifyTime.toString())
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // 无效的 payload 直接忽略
                                        }
                                    }
                                    return@setOnSingleClickListener
                                }

                                // When the message has no router, the tap has no effect.
                                message.router?.let {
                                    RouterUtils.navigate(null, it)
                                }
                            }
                            floatView.bindView(message, autoPlay)
                            // The manager holds the view only weakly, so this reference alone does
                            // not keep the view and its activity context from being collected.
                            val ref = WeakReference(floatView)
                            // This replaces any earlier reference. The dismiss listener of every
                            // view reads this field, so it acts on the most recently shown view.
                            FloatViewManager.floatViewRef = ref
                            // 计算并设置置顶位置
                            val layoutParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            // For example, a topMargin of 56f on a screen with density 3 gives a
                            // margin of 168 px.
                            layoutParams.topMargin = ConvertUtils.dp2px(topMargin)
                            layoutParams.gravity = Gravity.TOP
                            (floatView.parent as? ViewGroup)?.removeView(floatView)
                            val rootView = activity.window?.decorView as? ViewGroup
                            // If the decor view is not a ViewGroup, nothing is attached, although
                            // floatViewRef already points at the new view.
                            rootView?.addView(floatView, layoutParams)
                        } else {
                            // 生命周期状态不符合要求，但仍重新入队（保底机制）
                            FloatViewManager.requeue(message)
                        }
                    }
                } else {
                    // 主线程重新放回队列
                    withContext(Dispatchers.Main) {
                        FloatViewManager.requeue(message)
                    }
                }
            } else {
                // 超时或下载失败，主线程重新放回队列
                withContext(Dispatchers.Main) {
                    FloatViewManager.requeue(message)
                }
            }
        }

        // Lifecycle observers on an activity must be added from the main thread, so invoke must be
        // called there. The coroutine's main-thread block cannot start until invoke returns, so
        // the observer is registered before the view is attached.
        activity.lifecycle.addObserver(lifecycleObserver)
    }
}
