/*
 * Callback for the online-user response that shows LiveUserOnlinePopup as a persistent popup bound
 * to the owning fragment's lifecycle. It passes the allowPublic list and the accept and reject
 * callbacks through unchanged.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.resp.back_resp.LiveUserOnlineResp
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.PopupCallStarter

internal class GlobalPopupManagerShowOnlineUser1(
    private val context: Context,
    userId: Long,
    private val allowPublic: List<Any>?,
    private val onAccept: ((Long) -> Unit)?,
    private val onReject: ((UserBasicVo?) -> Unit)?,
    private val owner: BaseVbFragment<*, *>
) : Function1<LiveUserOnlineResp, Unit> {

    /**
     * Fixed type value 1 handed to the popup.
     */
    private val type = 1

    override fun invoke(resp: LiveUserOnlineResp) {
        PopupCallStarter.showPersistentPopup(
            LiveUserOnlinePopup(context, resp, type, allowPublic, onAccept, onReject),
            lifecycle = owner.lifecycle
        )
    }
}
