/*
 * Controls live-stream playback in a user's space. play creates one player and starts the stream
 * only when the viewer is someone else, coverPhoto.status is 1 and the live type isn't 2. observe
 * then restarts the stream on stream-id updates from the view model and registers the target user
 * with UserStateManager. Both paths read userInfo, which only play sets, so stream restarts need
 * play to have run first.
 */
package com.ixleto.live.ui.user_space.proxy

import account.AccountSession
import android.view.TextureView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.manager.ItemsProvider
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.main.fragment.UserStateHandler
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LivePlayerLifecycle
import com.ixleto.live.utils.zego.listener.OnLivePlayListenerImpl
import com.ixleto.live.viewmodel.listeners.BaseViewModelListener

//直播状态 逻辑
class UserStatePlayerProxy(
    private val mActivity: AppCompatActivity,
    val viewModel: BaseViewModel,
    val targetUserId: Long,
    private val face: LiveActivityIdentifier
) {

    var playerLifecycle: LivePlayerLifecycle? = null
    var stateObserver: UserStateListener? = null // 防止多次调用

    var userInfo: InfoOtherResp? = null

    //启动直播
    fun play(otherInfo: InfoOtherResp, textureView: TextureView, onLivePlay: OnLivePlayListenerImpl) {
        this.userInfo = otherInfo
        // The player is created at most once; later calls only refresh userInfo and never restart
        // the stream here.
        if (playerLifecycle == null) {
            playerLifecycle = LivePlayerLifecycle.create(
                face,
                mActivity,
                textureView,
                listener = onLivePlay
            )
            //开启直播流
            if (targetUserId != AccountSession.UserSession.getUserId2()) {
                val isOpen = userInfo?.coverPhoto?.status == 1
                if (isOpen) {
                    // Elvis binds tighter than ==, so a missing live or liveType becomes 0 and
                    // counts as non-video; for example, null gives 0, which isn't 2, so the stream
                    // starts.
                    val isVideo = otherInfo.live?.liveType ?: 0 == 2
                    if (!isVideo) {
                        otherInfo.live?.liveStreamId?.let {
                            playerLifecycle?.startStream(mActivity, it)
                        }
                    }
                }
            }
        }
    }

    //做不同状态 监听
    fun observe(userStateObserver: UserStateListener) {
        // Only the first listener is kept, so repeated calls can't stack duplicate LiveData
        // observers.
        if (stateObserver != null) return
        stateObserver = userStateObserver

        @Suppress("UNCHECKED_CAST")
        ((viewModel as BaseViewModelListener).getLiveData() as MutableLiveData<DisplayUserBean>).observe(mActivity) {
            it.playStreamId?.let { streamId ->
                userInfo?.coverPhoto?.status.let { status ->
                    if (status == 1) {
                        playerLifecycle?.startStream(mActivity, streamId)
                    }
                }
            }
            // Written even when playStreamId is null, so the cached id follows the latest update;
            // it does nothing before play sets userInfo.
            userInfo?.live?.liveStreamId = it.playStreamId
        }
        // Subscribes to state changes for targetUserId alone, handing this proxy to the handler.
        UserStateManager.observe(
            mActivity,
            ItemsProvider { listOf(targetUserId) },
            UserStateHandler(this, 9)
        )
    }
}
