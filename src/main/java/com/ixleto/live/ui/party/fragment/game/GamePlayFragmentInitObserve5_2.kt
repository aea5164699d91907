/*
 * Fifth observer's failure handler; it ignores the AppException and leaves partyGameResp
 * unchanged.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * initObserve 第5个观察者的失败回调，不做处理
 */
object GamePlayFragmentInitObserve5_2 : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
    }

}
