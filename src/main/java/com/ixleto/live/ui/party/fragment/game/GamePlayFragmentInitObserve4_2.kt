/*
 * Failure handler for the fourth observer's parseState; it discards the AppException and takes no
 * action.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * initObserve 第4个观察者的失败回调，不做处理
 */
object GamePlayFragmentInitObserve4_2 : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
    }
}
