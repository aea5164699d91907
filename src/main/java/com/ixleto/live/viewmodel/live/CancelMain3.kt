/*
 * Infix no-op on any receiver, even null; the handler is never called.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

private infix fun Any?.onApiError(handler: (AppException) -> Unit) {
}
