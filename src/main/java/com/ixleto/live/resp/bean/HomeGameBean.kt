/*
 * List item holding an Int type tag and an untyped payload.
 */
package com.ixleto.live.resp.bean

data class HomeGameBean(
    val type: Int,
    val data: Any? = null,
    val loading: Boolean = false
) {

    inline fun <reified T> getGameData(): T? {

        // A safe cast gives null when data is null or not a T.
        return data as? T
    }
}
