/*
 * The failure callback for lottery results. Its body takes no action on the AppException.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * 抽奖中奖失败回调
 */
internal object LampRewardErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
