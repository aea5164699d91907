/*
 * An error handler that discards the exception without reporting it.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException

object OpenLuckyWheelIgnore : (AppException) -> Unit {
    override fun invoke(value: AppException) = Unit
}
