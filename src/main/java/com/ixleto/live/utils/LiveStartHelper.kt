package com.ixleto.live.utils

import android.Manifest
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.ui.live.bean.LiveInitInfo

object LiveStartHelper {

    /**
     * Types 4 and 5 need only the microphone; every other type, null included, also asks for the
     * camera.
     */
    fun startLiveByType(context: Context, viewModel: BaseViewModel, type: Int?, onAudio6Check: (Any?) -> Unit, onAudio4Check: (Any?) -> Unit, onVideo: (Any?) -> Unit) {
        if (type == 4 || type == 5)
            requestAudioPermission(context, audioReadyLiveAction(context, viewModel, onAudio6Check, onAudio4Check, onVideo))
        else {
            requestVideoPermission(context, videoReadyLiveAction(context, viewModel, onAudio6Check, onAudio4Check, onVideo))
        }
    }

    fun requestAudioPermission(context: Context, onAction: () -> Unit) {
        // Denial is a no-op here, so nothing runs unless the permission is granted.
        val refuseBlock: () -> Unit = {}
        PermissionUtils.permissionGroup(Manifest.permission.RECORD_AUDIO).callback(
            AudioPermissionCallback(listOf(Manifest.permission.RECORD_AUDIO), refuseBlock, onAction, context)
        ).request()
    }

    fun requestVideoPermission(context: Context, onAction: () -> Unit) {
        val refuseBlock: () -> Unit = {}
        PermissionUtils.permissionGroup(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).callback(
            VideoPermissionCallback(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), refuseBlock, onAction, context)
        ).request()
    }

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
        onSuccess: (bean: TerritoryBean?) -> Unit = {}
    ) {
        // Ready-live goes through the room-state check, the same path recoverLive uses, not the
        // completion popup.
        val params = startReadyLiveParams(context, viewModel, type, onSuccess, coverImg, channelType, channelId, push, roomId)
        StartLiveProxy.checkRoomState(owner, params)
    }

    /**
     * Wraps the live message setup as a ResultState so callers never see an exception; failures
     * are logged under the "--live" tag.
     */
    suspend fun launchLiveMessageState(
        roomId: Long,
        action: suspend () -> ExtractMessageResponse<*>,
        onJoinSuccess: DataArgument.(ExtractMessageResponse<*>) -> LiveInitInfo?
    ) : ResultState<LiveInitInfo> {
        return try {
            // A null result is reported as an AppException with code 500 rather than a Success
            // holding null.
            launchLiveMessage(roomId, action, onJoinSuccess)?.let { ResultState.Success(it) } ?: ResultState.onAppError(AppException(500, "Data is null"))
        } catch (e: Throwable) {
            LogExt.logError("--live", "listenAndSendMessage", e)
            if (e is AppException){
                ResultState.onAppError(e)
            }else {
                ResultState.onAppError(AppException(500, e.message))
            }
        }
    }
}
