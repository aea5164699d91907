/*
 * Requests the user's party room state behind a loading indicator, then routes from the top
 * activity: to the room list when personal start is off, to recovering the existing room when one
 * has an id, or to party cover setup otherwise. After the two plain routing branches the callback
 * runs only if invokeCallback is set, while on recovery it is handed to recoverLive whatever
 * invokeCallback is.
 */
package com.ixleto.live.utils

import account.AccountSession
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.utils.route.Router

/**
 * 开启派对检测
 */
class OpenPartyCheckingAction(
    private val viewModel: BaseViewModel,
    private val invokeCallback: Boolean,
    private val callback: Function0<Unit>?,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.requestLoading({
            NetworkServices.getLiveService2().getPartyRoom()
        }, { result ->
            // An empty reply changes nothing.
            val resp = result ?: return@requestLoading
            // Only an AppCompatActivity on top that is neither finishing nor destroyed is used;
            // otherwise the reply is dropped with no navigation and no callback.
            val activity = ActivityUtils.getTopActivity()?.let {
                if (it.isDestroyed || it.isFinishing || it !is AppCompatActivity) {
                    null
                } else {
                    it
                }
            }
            if (activity != null) {
                if (!resp.startPersonal) {
                    Router.builder("/user/MyRoomListActivity")
                        .start(activity)
                    if (invokeCallback && callback != null) {
                        callback.invoke()
                    }
                } else {
                    // A null or empty roomId means there is no room to recover, so the user is
                    // sent to set a party cover.
                    if (!resp.userRoom.roomId.isNullOrEmpty()) {
                        val recoverType =
                            AccountSession.UserSession.getUser().live?.liveType
                        LiveStartBuilder(activity, activity).recoverLive(
                            viewModel,
                            recoverType,
                            resp.userRoom.roomId
                        ) {
                            callback?.invoke()
                        }
                    } else {
                        Router.builder("/set/SetPartyCoverActivity")
                            .start(activity)
                        if (invokeCallback && callback != null) {
                            callback.invoke()
                        }
                    }
                }
            }
        })
    }
}
