/*
 * Clears the publishing flag on exit. With a bean, it reports the exit and then either rejoins
 * (when that bean is current) or hides the loading indicator. Without a bean, it either finishes
 * or resets the fragment to idle.
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.bean.ExitLiveBean

internal class ExitHandler(
    private val proxy: RoomControlProxy,
) : Function1<ExitLiveBean, Unit> {
    override fun invoke(it: ExitLiveBean) {
        LiveRoomState.isPublishing = false
        if (it.bean != null) {
            proxy.controlListener.onRoomExited()
            if (proxy.currentBean == it.bean) {
                proxy.rejoinRoom(false)
            } else {
                proxy.currentBean?.fragment?.hideLoading()
            }
        } else if (it.exitAndFinish) {
            proxy.controlListener.exitAndFinish()
        } else {
            proxy.currentBean?.fragment?.resetToIdle()
        }
    }
}
