/*
 * Error handler for the magic lamp lottery that does nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

/**
 * 神灯抽奖失败回调，错误被忽略
 */
object MagicLampRewardError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
