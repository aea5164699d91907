/*
 * On a failed block request, it shows the exception's message through ErrorHandler2, then reports
 * false to the listener.
 */
package com.ixleto.live.dialog

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

internal class BlackItBlockError(private val onVideoDataListener: (Boolean) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
        onVideoDataListener.invoke(false)
    }
}
