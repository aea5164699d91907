/*
 * Default success callback for RecoverLiveAction, which ignores the LiveInitInfo.
 */
package com.ixleto.live.utils

import com.ixleto.live.ui.live.bean.LiveInitInfo

object RecoverLiveInitInfoHandler : (LiveInitInfo) -> Unit {
    override fun invoke(p1: LiveInitInfo) {
        //do nothing
    }
}
