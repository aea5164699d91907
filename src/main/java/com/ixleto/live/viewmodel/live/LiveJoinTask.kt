/*
 * Joins a live room and fetches the user info for the same id in parallel, then posts one
 * ResultState to cohostLiveData. Both calls run as async children of the given scope and are both
 * awaited before a result is chosen.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.ExceptionHandler
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.toErrorStateResult
import com.ixleto.live.common.network.successResult
import com.ixleto.live.im.sfs.bean.live.LiveJoinMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Extracted from [LiveVideoViewModel.joinLive].
 * Concurrently fetches the user info and joins the room, then posts the combined result.
 */
internal class LiveJoinTask(
    private val model: LiveVideoViewModel,
    private val roomId: Long
) {
    suspend fun run(scope: CoroutineScope) {
        val result = try {
            val async = scope.async {
                // With types 2 and 4, the first step gives 2 or 1 = 3 and the next gives 4 or 3 =
                // 7; an empty list leaves null, which is sent as 0.
                NetworkServices.getUserService2().getOtherUserInfo(
                    roomId,
                    // Combines the info type flags into one bitmask
                    model.userInfoTypes.fold<Long?>(null) { acc, item ->
                        item or (acc ?: 1L)
                    } ?: 0L,
                    null
                )
            }
            val async1 = scope.async {
                LiveStartHelper.launchLiveMessageState(
                    roomId = roomId,
                    action = {
                        SmartFoxQueueManager.sendLiveMessageDefault(
                            "liveJoin",
                            LiveJoinMessage(
                                anchorId = roomId
                            )
                        )
                    },
                    onJoinSuccess = {
                        room?.let { room ->
                            val tmp = LiveRoomUtils.readRoomInfo(room)
                            tmp?.let { it1 ->
                                LiveInitInfo(it1, room.userCount)
                            }
                        }
                    },
                )
            }
            // Awaiting the user info first does not serialize the calls, since both were already
            // started above.
            val await = async.await()
            val await1 = async1.await()
            val data = await.successResult
            val data1 = (await1 as? ResultState.Success)?.data
            // The user-info result is checked first, so when both calls fail its error is the one
            // posted; success carries the pair of join data then user info.
            when {
                data == null -> {
                    await.toErrorStateResult()
                }

                data1 == null -> {
                    await1 as ResultState.Error
                }

                else -> {
                    ResultState.onAppSuccess(data1 to data)
                }
            }
        } catch (e: Throwable) {
            // Anything thrown by either request or await becomes an app error here, so
            // cohostLiveData is set on every run.
            ResultState.onAppError(ExceptionHandler.handleException(e))
        }
        model.cohostLiveData.value = result
    }
}
