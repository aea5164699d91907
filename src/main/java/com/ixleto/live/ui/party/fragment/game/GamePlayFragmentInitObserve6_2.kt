/*
 * Failure handler for the sixth observer; it discards the AppException and shows no toast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * initObserve 第6个观察者的失败回调，不做处理
 */
object GamePlayFragmentInitObserve6_2 : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
    }

}
