/*
 * Each call returns a new thread-safe set backed by ConcurrentHashMap; the key argument is
 * ignored.
 */
package com.ixleto.live.utils

import android.os.Build
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

private object ListenerSetFactory : (String) -> MutableSet<Any> {
    override operator fun invoke(key: String): MutableSet<Any> {
        // newKeySet needs API 24, so older devices wrap a map instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap.newKeySet()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap())
        }
    }
}
