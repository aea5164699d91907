/*
 * Shows a shadowed popup built from a live-show message, and the popup's choice decides how a live
 * session begins.
 */
package com.ixleto.live.utils.route

import android.app.Activity
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.popup.MyBeansStartPlayPopup
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartHelper

class RouterUtilsRouterAction7(
    private val activity: Activity,
) : (LiveShowMessageResp) -> Unit {
    override fun invoke(it: LiveShowMessageResp) {
        val popup =
            activity.fromNewXpPopup().hasShadowBg(true).asCustom(MyBeansStartPlayPopup(activity, it) {
                (activity as BaseVmActivity<*>).run {
                    // Choice 4 opens a room with liveType 12. Any other choice is passed straight
                    // to LiveStartHelper.
                    if (it == 4) {
                        LiveRoomUtils.openRoom(this, viewModel, liveType = 12, isFromH5 = false)
                    } else {
                        LiveStartHelper.startLive(this, this, viewModel, it)
                    }
                }
            }
            )
        popup.show()
    }
}
