/*
 * The failure callback for welcome speech updates. Its body takes no action on the AppException.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * 欢迎词修改失败回调
 */
internal object WelcomeSpeechErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
