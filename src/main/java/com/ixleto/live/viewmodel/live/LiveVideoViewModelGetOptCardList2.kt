/*
 * Generic adapter that passes each list, empty or not, straight to the wrapped callback.
 */
package com.ixleto.live.viewmodel.live

internal class LiveVideoViewModelGetOptCardList2<T>(
    private val callback: (List<T>) -> Unit,
) : (List<T>) -> Unit {
    override fun invoke(data: List<T>) {
        callback.invoke(data)
    }
}
