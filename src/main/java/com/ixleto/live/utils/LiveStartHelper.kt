/*
 * Starts or recovers a live broadcast. startReadyLive builds a deferred step and passes it to
 * checkRoomState in the owner's lifecycleScope. That step picks an audio-only or camera-plus-audio
 * permission request by live type and gives readyLiveAction to the permission callback.
 * readyLiveAction sends the message through launchLiveMessageState in the view model's scope,
 * which folds every outcome into a ResultState. Success opens the live room and then calls
 * onSuccess; Error goes to onError, which for startReadyLive shows an error toast.
 */
package com.ixleto.live.utils

import android.Manifest
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import account.UserSession
import com.blankj.utilcode.util.PermissionUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.im.sfs.bean.live.LiveStartMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.ui.live.bean.LiveInitInfo
import kotlinx.coroutines.launch
import toast.ToastUtils

object LiveStartHelper {

    fun startLiveByType(context: Context, viewModel: BaseViewModel, type: Int?, action: suspend () -> ExtractMessageResponse<*>, onSuccess: (LiveInitInfo) -> Unit, onError: (AppException) -> Unit) {
        // Types 4 and 5 ask only for RECORD_AUDIO. Any other type, including null, asks for CAMERA
        // and RECORD_AUDIO. Example: type 3 needs the camera.
        if (type == 4 || type == 5)
            requestAudioPermission(context, readyLiveAction(context, viewModel, action, onSuccess, onError))
        else {
            requestVideoPermission(context, readyLiveAction(context, viewModel, action, onSuccess, onError))
        }
    }

    /**
     * Once the permission is granted: sends the start/recover message while joining the user's own
     * room, then opens the live screen with the room from the reply (onSuccess after) or hands the
     * failure to onError.
     */
    private fun readyLiveAction(context: Context, viewModel: BaseViewModel, action: suspend () -> ExtractMessageResponse<*>, onSuccess: (LiveInitInfo) -> Unit, onError: (AppException) -> Unit): () -> Unit = {
        viewModel.viewModelScope.launch {
            // The lambda runs with a DataArgument receiver. A missing room, or room info that
            // cannot be read, yields null, which becomes a 500 "Data is null" error.
            val state = launchLiveMessageState(UserSession.globalId(), action) {
                room?.let { room -> LiveRoomUtils.readRoomInfo(room)?.let { info -> LiveInitInfo(info, room.userCount) } }
            }
            // Only Success and Error are handled. The room is opened before onSuccess runs.
            when (state) {
                is ResultState.Success -> {
                    LiveRoomUtils.startLiveRoom(context, state.data)
                    onSuccess(state.data)
                }
                is ResultState.Error -> onError(state.error)
            }
        }
    }

    /** A plain start of the given live type (no room type, game or name). */
    fun startLive(owner: LifecycleOwner, context: Context, viewModel: BaseViewModel, type: Int, onResult: (LiveInitInfo) -> Unit = {}) =
        startReadyLive(owner, context, viewModel, type, onSuccess = onResult)

    fun requestAudioPermission(context: Context, onAction: () -> Unit) {
        // The refuse block is empty, so nothing extra happens here on refusal. The list handed to
        // the callback matches the requested group.
        val refuseBlock: () -> Unit = {}
        PermissionUtils.permissionGroup(Manifest.permission.RECORD_AUDIO).callback(
            AudioPermissionCallback(listOf(Manifest.permission.RECORD_AUDIO), refuseBlock, onAction, context)
        ).request()
    }

    fun requestVideoPermission(context: Context, onAction: () -> Unit) {
        // Same as the audio request, with CAMERA added to both the group and the callback's list.
        val refuseBlock: () -> Unit = {}
        PermissionUtils.permissionGroup(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).callback(
            VideoPermissionCallback(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), refuseBlock, onAction, context)
        ).request()
    }

    /**
     * The optional arguments map onto message fields: channelType is the theme, channelId the
     * gameType, push the gameAsset and roomId the gamePrice. A null coverImg is sent as an empty
     * name.
     */
    fun startReadyLive(
        owner: LifecycleOwner,
        context: Context,
        viewModel: BaseViewModel,
        type: Int,
        channelType: Int? = null,
        channelId: Int? = null,
        push: Int? = null,
        roomId: Long? = null,
        coverImg: String? = null,
        onSuccess: (bean: LiveInitInfo) -> Unit = {}
    ) {
        val params = startReadyLiveParams(context, viewModel, type, onSuccess, coverImg, channelType, channelId, push, roomId)
        // The deferred step is handed to checkRoomState inside the owner's lifecycleScope, so it
        // is cancelled with the owner.
        owner.lifecycleScope.launch { checkRoomState(owner, params) }
    }

    /**
     * The liveStart message (LiveStartMessage, sent like liveJoin/liveStop/liveRecover): the room
     * type as theme, the game type and count (party game rooms), and the name slot (cover/name).
     * roomId carries a game party's price (the amount chosen on the create screen).
     */
    private fun startReadyLiveParams(context: Context, viewModel: BaseViewModel, type: Int, onSuccess: (LiveInitInfo) -> Unit, coverImg: String?, channelType: Int?, channelId: Int?, push: Int?, roomId: Long?): () -> Unit = {
        startLiveByType(context, viewModel, type, {
            // This lambda only builds the action. The message is sent later, when
            // launchLiveMessageState invokes it; fromType is always 1.
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveStart",
                LiveStartMessage(type = type, theme = channelType, fromType = 1, name = coverImg.orEmpty(), gameType = channelId, gameAsset = push, gamePrice = roomId)
            )
        }, onSuccess) { ToastUtils.showError(it.message) }
    }

    /**
     * Wraps launchLiveMessage so callers never see an exception. A non-null LiveInitInfo becomes
     * Success; everything else becomes an Error carrying an AppException.
     */
    suspend fun launchLiveMessageState(
        roomId: Long,
        action: suspend () -> ExtractMessageResponse<*>,
        onJoinSuccess: DataArgument.(ExtractMessageResponse<*>) -> LiveInitInfo?
    ) : ResultState<LiveInitInfo> {
        return try {
            launchLiveMessage(roomId, action, onJoinSuccess)?.let { ResultState.Success(it) } ?: ResultState.onAppError(AppException(500, "Data is null"))
        } catch (e: Throwable) {
            LogExt.logError("--live", "listenAndSendMessage", e)
            // An AppException keeps its own code and message. Any other throwable is logged and
            // rewrapped with code 500 and its message; for example an IOException("timeout")
            // becomes AppException(500, "timeout").
            if (e is AppException){
                ResultState.onAppError(e)
            }else {
                ResultState.onAppError(AppException(500, e.message))
            }
        }
    }
}
