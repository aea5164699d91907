/*
 * Starts a call when invoked. It launches a coroutine in the owner's lifecycle scope, passes
 * through checkRoomState and then the video permission helper, and only inside their callbacks
 * sends startCall with a loading message. A non-null response goes to onSuccess first, and then
 * its call status decides between opening the call video screen and showing an error toast.
 * Failures reach only onError.
 */
package com.ixleto.live.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.userprofile.CodeSets
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.event.CallEndEvent
import com.ixleto.live.resp.go_resp.CallStartBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.route.Router2
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import toast.ToastUtils

class StartCallRequest(
    private val type: Int,
    private val fromType: Int,
    private val role: Int,
    private val roomId: Long,
    private val context: Context,
    private val owner: LifecycleOwner,
    private val model: BaseViewModel,
    private val user: UserBasicVo?,
    private val videoEnabled: Boolean?,
    private val targetId: Long?,
    private val onSuccess: ((CallStartResp) -> Unit)?,
    private val onError: (AppException) -> Unit
) : () -> Unit {
    /**
     * Always null, so every request is sent without a call count (CallStartBean has no count or
     * video field; videoEnabled only picks which statuses open the call screen).
     */
    private val count: Int? = null

    override fun invoke() {
        owner.lifecycleScope.launch { checkRoomState(owner) {
            LiveStartHelper.requestVideoPermission(context) {
                // The last argument is the string resource shown as loading text while the request
                // runs.
                model.requestLoading({
                    NetworkServices.liveService.startCall(
                        CallStartBean(
                            type,
                            fromType,
                            roomId,
                            role,
                            targetId
                        )
                    )
                }, { resp ->
                    val it = resp ?: return@requestLoading
                    // A null response has already returned, which skips onSuccess, navigation and
                    // the toast.
                    onSuccess?.invoke(it)
                    if (it.call.status in CodeSets.defaultCodes) {
                        // Both branches that open the screen post CallEndEvent before navigating.
                        EventBus.getDefault().post(CallEndEvent())
                        Router2.builder("/live/CallVideoActivity").apply {
                            // putInt takes the value first and the key second, so type 2 and
                            // fromType 5 reach the screen as fromType 2 and lastFromType 5.
                            putInt(type, "fromType")
                            putInt(fromType, "lastFromType")
                            // The screen always gets role 0, and the role field only goes into the
                            // request body.
                            putInt(0, "role")
                            putParcelable("callBean", it)
                            user?.let { putParcelable("callUserBasic", it) }
                        }.navigate(null)
                    } else if (videoEnabled == true && it.call.status == 425) {
                        EventBus.getDefault().post(CallEndEvent())
                        // Status 425 opens the same screen only when videoEnabled is exactly true.
                        // False or null falls through to the toast.
                        Router2.builder("/live/CallVideoActivity").apply {
                            putInt(type, "fromType")
                            putInt(fromType, "lastFromType")
                            putInt(0, "role")
                            putParcelable("callBean", it)
                            user?.let { putParcelable("callUserBasic", it) }
                        }.navigate(null)
                    } else {
                        // Any other status shows the generic error, after onSuccess has already
                        // run.
                        ToastUtils.show(R.string.error_data)
                    }
                }, {
                    onError.invoke(it)
                }, R.string.start_call_loading)
            }
        } }
    }
}
