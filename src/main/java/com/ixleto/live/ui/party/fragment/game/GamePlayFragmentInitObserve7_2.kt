/*
 * Failure handler for the settlement request; it ignores the AppException, so no settlement popup
 * is shown.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException

/**
 * initObserve 第7个观察者的失败回调，不做处理
 */
object GamePlayFragmentInitObserve7_2 : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
    }
}
