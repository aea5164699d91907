/*
 * A function object that takes an AppException and whose invoke body is empty, so the error is
 * dropped.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.AppException

class RechargeErrorCallback() : (AppException) -> Unit {
        override fun invoke(t: AppException) {

        }
    }
