/*
 * Takes the error of the co-host settings request and does nothing with it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

/**
 * 连麦设置错误，错误被忽略
 */
object CoHostSettingError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
