/*
 * Processes a live-room init result. On success it reports the info, disables the proxy and
 * updates room state, then applies the info only to a matching current bean. When the result's
 * type equals the bean's slot type, the bean reaches state 3, the PartyImProxy timer is retargeted
 * or created, and the fragment receives the info. Otherwise a message and an action are chosen by
 * type. Errors go to RoomControlProxy.handlerError with an empty retry.
 */
package com.ixleto.live.ui.party.utils

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.utils.LiveRoomUtils
import toast.ToastUtils

internal class ResultStateHandler(
    private val proxy: RoomControlProxy,
) : Function1<ResultState<LiveInitInfo>, Unit> {
    override fun invoke(resp: ResultState<LiveInitInfo>) {
        // Loading is hidden before parsing, so it ends on both success and error.
        proxy.currentBean?.fragment?.hideLoading()
        parseState(
            resp,
            { resultInfo ->
                proxy.controlListener.onLiveInfoLoaded(resultInfo)
                proxy.enabled = false
                proxy.spectatorListener.updateRoomState(false, false)
                proxy.currentBean?.let { current ->
                    val bean =
                        when {
                            // When the result carries a roomId, only a bean with that exact roomId
                            // matches and user ids are ignored; without one, the bean's userId
                            // must equal the host's.
                            resultInfo.info.roomId != null -> current.takeIf { it.roomId == resultInfo.info.roomId }
                            current.userId == resultInfo.info.userId -> current
                            else -> null
                        }
                    // Without a match nothing more happens. A matched bean takes the result's
                    // roomId, or the host userId as a string when roomId is null; for example,
                    // userId 42 gives "42".
                    bean?.let { currentBean ->
                        currentBean.roomId = resultInfo.info.roomId ?: resultInfo.info.userId.toString()
                        val fragment = currentBean.fragment
                        if (resultInfo.info.type == currentBean.slotType) {
                            currentBean.state = 3
                            val await = fragment
                            val data = resultInfo.info
                            val roomId = data.liveId
                            val hostUid = data.userId
                            // An existing timer is reused by pointing it at the new live id, host
                            // and fragment. A new one is created only when none exists and is tied
                            // to the proxy's lifecycle owner.
                            val listener = proxy.timer
                            if (listener != null) {
                                listener.roomId = roomId
                                listener.userId = hostUid
                                listener.listener = await
                            } else {
                                proxy.timer =
                                    PartyImProxy.create(
                                        roomId = roomId,
                                        hostUid = hostUid,
                                        listener = await,
                                        lifecycleOwner = proxy.lifecycleOwner,
                                    )
                            }
                            fragment?.applyInitInfo(resultInfo, currentBean.password)
                        } else {
                            // On a type mismatch the state defaults to 1. Types 4 to 6 override it
                            // to 3 and pass the info to loadingState instead of showing a message.
                            currentBean.state = 1
                            var msg: String? = null
                            var action: (() -> Unit)? = null
                            when (resultInfo.info.type) {
                                // Types 1 to 3 offer an action that opens the live room from the
                                // pager's context.
                                1, 2, 3 ->
                                    run {
                                        msg = StringUtils.getString(R.string.go_live)
                                        action = {
                                            LiveRoomUtils.startLiveRoom(proxy.mViewpage2.context, resultInfo)
                                        }
                                    }

                                4, 5, 6 ->
                                    run {
                                        currentBean.state = 3
                                        proxy.viewModel.loadingState.value = resultInfo
                                    }

                                else ->
                                    run {
                                        // Any other type shows a not-supported message whose
                                        // action only shows a toast.
                                        msg = StringUtils.getString(R.string.ta_open_game_party_live_no)
                                        action = {
                                            ToastUtils.show(R.string.version_does_not_support)
                                        }
                                    }
                            }
                            // msg stays null for types 4 to 6, so no state view is shown for them.
                            msg?.let {
                                fragment?.showStateByType(3, it, action, null)
                            }
                        }
                    }
                }
            },
            { error -> RoomControlProxy.handlerError(proxy, error, {}) },
        )
    }
}
